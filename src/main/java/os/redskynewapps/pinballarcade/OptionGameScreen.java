/*
 * Draws an options panel with three toggle tiles, each with a fixed icon, and a cancel button over
 * a half-transparent dark overlay. The constructor loads the atlas straight from an internal file
 * and cuts the regions. CreateShader must run before the overlay appears and before dispose is
 * called. The caller sets the panel, tile and cancel rectangles, then calls Show every frame. Show
 * reads only the three open flags and the cancel touch-down flag. The other touch flags, the show
 * flag, the done flag and step_x are only kept here for the caller.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class OptionGameScreen
{
	private float begin_position_x , step_x;
	/**
	 * option_background is owned by this object, because it is made with new Texture;
	 * background_shade_texture stays null until CreateShader runs, so Show skips the overlay until
	 * then.
	 */
	private Texture option_background = null , background_shade_texture;
	private Rectangle option_background_rectangle , option_left_element_background_rectangle , option_middle_element_background_rectangle , 
		option_right_element_background_rectangle , option_cancel_rectangle;
	private TextureRegion option_cancel_texture , option_cancel_effect_texture , option_background_texture , option_element_background_texture , 
		option_element_effect_background_texture , option_music_texture , option_sound_texture , option_vibrate_texture;
	
	/**
	 * The three open flags start true, so each tile is first drawn with its highlighted
	 * background; the music, sound and vibrate touch-down flags are never read by Show.
	 */
	private boolean is_option_screen_show = false , is_music_open = true , is_sound_open = true , is_vibrate_open = true , is_cancel_button_touchdown = false , 
		is_music_button_touchdown = false , is_sound_button_touchdown = false , is_vibrate_button_touchdown = false 
		, is_cancel_button_touchup = false , is_music_button_touchup = false , is_sound_button_touchup = false , is_vibrate_button_touchup = false , done_flag = false;
	
	/**
	 * Lives only inside CreateShader; it is disposed there once its pixels have gone into the
	 * texture.
	 */
	private Pixmap pixmap;
	
	public OptionGameScreen()
	{
		// Creating a Texture needs the libGDX graphics context, so this object must be built after
		// the application has started and on the render thread.
		option_background = new Texture(Gdx.files.internal("options_gamescreen_texture.png"));
		option_background.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
		// Region arguments are (x, y, width, height) in atlas pixels; the tile background and its
		// highlighted version are both 111 square, so swapping them keeps the layout.
		option_cancel_texture = new TextureRegion(option_background , 426 , 71 , 64 , 67);
		option_cancel_effect_texture = new TextureRegion(option_background , 426 , 2 , 64 , 67);
		option_background_texture = new TextureRegion(option_background , 2 , 2 , 422 , 218);
		option_element_background_texture = new TextureRegion(option_background , 2 , 335 , 111 , 111);
		option_element_effect_background_texture = new TextureRegion(option_background , 2 , 222 , 111 , 111);
		option_music_texture = new TextureRegion(option_background , 115 , 222 , 51 , 40);
		option_sound_texture = new TextureRegion(option_background , 426 , 140 , 40 , 52);
		option_vibrate_texture = new TextureRegion(option_background , 2 , 448 , 60 , 41);
	}
	
	// Builds the half-transparent black overlay drawn behind the option panel
	public void CreateShader()
	{
		// A small 32 by 64 image is enough because it holds a single colour and Show stretches it
		// to 24 by 40 world units.
		pixmap = new Pixmap(32 , 64 , Pixmap.Format.RGBA4444);
		// Black at alpha 0.5 dims whatever was drawn before it without hiding it; RGBA4444 stores
		// alpha in 4 bits, so the stored value is close to half, not exactly half.
		pixmap.setColor(0 , 0 , 0 , 0.5f);
		pixmap.fill();
		
		// The Texture takes its own copy of the pixels, which is why the pixmap can be disposed
		// right after.
		background_shade_texture = new Texture(pixmap);
		
		pixmap.dispose();
	}
	
	/**
	 * Frees only the overlay texture; it dereferences the field with no null check, so calling it
	 * before CreateShader throws NullPointerException.
	 */
	public void dispose()
	{
		background_shade_texture.dispose();
	}
	
	public void Show(final SpriteBatch spriteBatch)
	{
		// The overlay is drawn first at the origin and is not shifted by begin_position_x, so it
		// stays put while the panel slides; every later draw lands on top of it.
		if(background_shade_texture != null)
			spriteBatch.draw(background_shade_texture , 0 , 0 , 24 , 40);
		// Each rectangle is dereferenced without a null check, so all five must be set before the
		// first Show.
		if(option_background_texture != null)
			spriteBatch.draw(option_background_texture , begin_position_x + option_background_rectangle.x , option_background_rectangle.y , option_background_rectangle.width 
					, option_background_rectangle.height);
		if(is_cancel_button_touchdown)
		{
			if(option_cancel_effect_texture != null)
				spriteBatch.draw(option_cancel_effect_texture , begin_position_x + option_cancel_rectangle.x , option_cancel_rectangle.y , option_cancel_rectangle.width 
						, option_cancel_rectangle.height);
		}
		else
		{
			if(option_cancel_texture != null)
				spriteBatch.draw(option_cancel_texture , begin_position_x + option_cancel_rectangle.x , option_cancel_rectangle.y , option_cancel_rectangle.width
						, option_cancel_rectangle.height);
		}
		// A tile's background reflects its on or off state, not whether it is being pressed: open
		// uses the highlighted region.
		if(is_music_open)
		{
			if(option_element_effect_background_texture != null)
				spriteBatch.draw(option_element_effect_background_texture, begin_position_x + option_left_element_background_rectangle.x , option_left_element_background_rectangle.y
						, option_left_element_background_rectangle.width , option_left_element_background_rectangle.height);
		}
		else
		{
			if(option_element_background_texture != null)
				spriteBatch.draw(option_element_background_texture , begin_position_x + option_left_element_background_rectangle.x , option_left_element_background_rectangle.y
						, option_left_element_background_rectangle.width , option_left_element_background_rectangle.height);
		}
		if(is_sound_open)
		{
			if(option_element_effect_background_texture != null)
				spriteBatch.draw(option_element_effect_background_texture , begin_position_x + option_middle_element_background_rectangle.x , option_middle_element_background_rectangle.y
						, option_middle_element_background_rectangle.width , option_middle_element_background_rectangle.height);
		}
		else
		{
			if(option_element_background_texture != null)
				spriteBatch.draw(option_element_background_texture , begin_position_x + option_middle_element_background_rectangle.x , option_middle_element_background_rectangle.y
						, option_middle_element_background_rectangle.width , option_middle_element_background_rectangle.height);
		}
		if(is_vibrate_open)
		{
			if(option_element_effect_background_texture != null)
				spriteBatch.draw(option_element_effect_background_texture , begin_position_x + option_right_element_background_rectangle.x , option_right_element_background_rectangle.y
						, option_right_element_background_rectangle.width , option_right_element_background_rectangle.height);
		}
		else
		{
			if(option_element_background_texture != null)
				spriteBatch.draw(option_element_background_texture , begin_position_x + option_right_element_background_rectangle.x , option_right_element_background_rectangle.y
						, option_right_element_background_rectangle.width , option_right_element_background_rectangle.height);
		}
		// Icons are drawn after the tiles, so they sit on top, inset 1.5 units on each side; a 5
		// by 5 tile at x 3 with begin_position_x 0 gives an icon at x 4.5, y plus 1.5, sized 2 by
		// 2.
		if(option_music_texture != null)
			spriteBatch.draw(option_music_texture , begin_position_x + option_left_element_background_rectangle.x + 1.5f , option_left_element_background_rectangle.y + 1.5f , option_left_element_background_rectangle.width - 3 , 
					option_left_element_background_rectangle.height - 3);
		if(option_sound_texture != null)
			spriteBatch.draw(option_sound_texture , begin_position_x + option_middle_element_background_rectangle.x + 1.5f , option_middle_element_background_rectangle.y + 1.5f , option_middle_element_background_rectangle.width - 3 , 
					option_middle_element_background_rectangle.height - 3);
		// The vibrate icon is inset only 1.25 units horizontally, so it is 0.5 wider than the
		// other two icons for the same tile size.
		if(option_vibrate_texture != null)
			spriteBatch.draw(option_vibrate_texture , begin_position_x + option_right_element_background_rectangle.x + 1.25f , option_right_element_background_rectangle.y + 1.5f , option_right_element_background_rectangle.width
					- 2.5f , option_right_element_background_rectangle.height - 3);
	}
	
	public void SetBeginPositionX(float beginPositionX)
	{
		begin_position_x = beginPositionX;
	}
	public float GetBeginPositionX()
	{
		return begin_position_x;
	}
	public void SetStepX(float stepX)
	{
		step_x = stepX;
	}
	public float GetStepX()
	{
		return step_x;
	}
	public void SetMusicButtonTouchdown(boolean musicButtonTouchdown)
	{
		is_music_button_touchdown = musicButtonTouchdown;
	}
	public boolean GetMusicButtonTouchdown()
	{
		return is_music_button_touchdown;
	}
	public void SetSoundButtonTouchdown(boolean soundButtonTouchdown)
	{
		is_sound_button_touchdown = soundButtonTouchdown;
	}
	public boolean GetSoundButtonTouchdown()
	{
		return is_sound_button_touchdown;
	}
	public void SetVibrateButtonTouchDown(boolean touchDown)
	{
		is_vibrate_button_touchdown = touchDown;
	}
	public boolean GetVibrateButtonTouchDown()
	{
		return is_vibrate_button_touchdown;
	}
	public void SetVibrateButtonTouchUp(boolean touchUp)
	{
		is_vibrate_button_touchup = touchUp;
	}
	public boolean GetVibrateButtonTouchUp()
	{
		return is_vibrate_button_touchup;
	}
	public void SetCancelButtonTouchUp(boolean touchUp)
	{
		is_cancel_button_touchup = touchUp;
	}
	public boolean GetCancelButtonTouchUp()
	{
		return is_cancel_button_touchup;
	}
	public void SetMusicButtonTouchUp(boolean musicButtonTouchUp)
	{
		is_music_button_touchup = musicButtonTouchUp;
	}
	public boolean GetMusicButtonTouchUp()
	{
		return is_music_button_touchup;
	}
	public void SetSoundButtonTouchUp(boolean soundButtonTouchUp)
	{
		is_sound_button_touchup = soundButtonTouchUp;
	}
	public boolean GetSoundButtonTouchUp()
	{
		return is_sound_button_touchup;
	}
	public void SetDoneFlag(boolean done)
	{
		done_flag = done;
	}
	public boolean GetDoneFlag()
	{
		return done_flag;
	}
	/**
	 * Show draws whether this flag is set or not; the caller decides from it whether to call Show.
	 */
	public void SetOptionScreenShow(boolean screenShow)
	{
		is_option_screen_show = screenShow;
	}
	public boolean GetOptionScreenShow()
	{
		return is_option_screen_show;
	}
	/**
	 * The new state takes effect on the next Show call, which switches that tile's background
	 * region.
	 */
	public void SetMusicOpen(boolean musicOpen)
	{
		is_music_open = musicOpen;
	}
	public boolean GetMusicOpen()
	{
		return is_music_open;
	}
	public void SetSoundOpen(boolean soundOpen)
	{
		is_sound_open = soundOpen;
	}
	public boolean GetSoundOpen()
	{
		return is_sound_open;
	}
	public void SetVibrateOpen(boolean vibrateOpen)
	{
		is_vibrate_open = vibrateOpen;
	}
	public boolean GetVibrateOpen()
	{
		return is_vibrate_open;
	}
	public void SetCancelButtonTouchdown(boolean button_touchdown)
	{
		is_cancel_button_touchdown = button_touchdown;
	}
	public boolean GetCancelButtonTouchdown()
	{
		return is_cancel_button_touchdown;
	}
	/**
	 * The rectangle reference is stored as given, so later changes the caller makes to that
	 * Rectangle move the button without another set call.
	 */
	public void SetOptionCancelRectangle(Rectangle optionCancelRectangle)
	{
		option_cancel_rectangle = optionCancelRectangle;
	}
	public Rectangle GetOptionCancelRectangle()
	{
		return option_cancel_rectangle;
	}
	public void SetOptionBackgroundRectangle(Rectangle optionBackgroundRectangle)
	{
		option_background_rectangle = optionBackgroundRectangle;
	}
	public Rectangle GetOptionBackgroundRectangle()
	{
		return option_background_rectangle;
	}
	public void SetOptionLeftElementBackgroundRectangle(Rectangle optionLeftElementBackgroundRectangle)
	{
		option_left_element_background_rectangle = optionLeftElementBackgroundRectangle;
	}
	public Rectangle GetOptionLeftElementBackgroundRectangle()
	{
		return option_left_element_background_rectangle;
	}
	public void SetOptionMiddleBackgroundRectangle(Rectangle optionMiddleElementBackgroundRectangle)
	{
		option_middle_element_background_rectangle = optionMiddleElementBackgroundRectangle;
	}
	public Rectangle GetOptionMiddleBackgroundRectangle()
	{
		return option_middle_element_background_rectangle;
	}
	public void SetOptionRightElementBackgroundRectangle(Rectangle optionRightElementBackgroundRectangle)
	{
		option_right_element_background_rectangle = optionRightElementBackgroundRectangle;
	}
	public Rectangle GetOptionRightElementBackgroundRectangle()
	{
		return option_right_element_background_rectangle;
	}
}

/*
 * Draws a leave-confirmation dialog from regions of one atlas texture: a background panel, a
 * cancel button, a confirm button and a small label. The constructor cuts the regions out only if
 * the atlas is already in LoadGameScreen.asset_manager. The caller must set the three rectangles,
 * then call Show each frame, and it drives the pressed look through the touch-down flags. The
 * other flags and values are only stored here for the caller to read back.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MenuLeaveScreen
{
	/**
	 * begin_position_x is added to every x coordinate in Show, so changing it slides the whole
	 * dialog sideways while y stays fixed; step_x is only stored and returned.
	 */
	private float begin_position_x , step_x;
	/**
	 * The touch-down flags pick which region Show draws for each button; the touch-up flags are
	 * never read here and exist for the caller's own input handling.
	 */
	private boolean is_cancel_button_touchdown = false;
	private boolean is_cancel_button_touchup = false;
	private boolean is_confirm_button_touchdown = false;
	private boolean is_confirm_button_touchup = false;
	private Texture menu_leave_background = null;
	private Rectangle leave_screen_background_rectangle , leave_screen_confirm_rectangle , leave_screen_cancel_rectangle;
	private TextureRegion leave_screen_background = null , leave_screen_cancel_texture = null , leave_screen_cancel_effect_texture = null , leave_screen_confirm_texture = null
			, leave_screen_confirm_effect_texture = null , leave_screen_yes_font = null;
	
	/**
	 * Set and read only through SetDoneFlag/GetDoneFlag; nothing in this class changes it.
	 */
	private boolean done_flag = false;
	
	public MenuLeaveScreen()
	{	
		// If the atlas is not loaded yet, every region stays null and Show draws nothing for it,
		// so building this object too early gives a dialog that stays empty.
		if(LoadGameScreen.asset_manager.isLoaded("menu_leave_backround.png"))
		{
			menu_leave_background = LoadGameScreen.asset_manager.get("menu_leave_backround.png" , Texture.class);
			menu_leave_background.setFilter(Texture.TextureFilter.Linear , Texture.TextureFilter.Linear);
			// Each region is (x, y, width, height) in atlas pixels; the normal and pressed button
			// images share a size so the swap in Show does not change layout.
			leave_screen_background = new TextureRegion(menu_leave_background , 2 , 2 , 422 , 218);
			leave_screen_cancel_texture = new TextureRegion(menu_leave_background , 426 , 71 , 64 , 67);
			leave_screen_cancel_effect_texture = new TextureRegion(menu_leave_background , 426 , 2 , 64 , 67);
			leave_screen_confirm_texture = new TextureRegion(menu_leave_background , 2 , 222 , 226 , 93);
			leave_screen_confirm_effect_texture = new TextureRegion(menu_leave_background , 2 ,317 , 226 , 93);
			leave_screen_yes_font = new TextureRegion(menu_leave_background , 426 , 140 , 47 , 21);
		}
	}
	
	public void Show(final SpriteBatch spriteBatch)
	{
		// Every rectangle is dereferenced once its region exists, so the matching Set...Rectangle
		// must be called before the first Show.
		if(leave_screen_background != null)
			spriteBatch.draw(leave_screen_background , begin_position_x + leave_screen_background_rectangle.x , leave_screen_background_rectangle.y , leave_screen_background_rectangle.width 
					, leave_screen_background_rectangle.height);
		// While the cancel button is held, the pressed region is drawn in place of the normal one,
		// at the same rectangle.
		if(is_cancel_button_touchdown)
		{
			if(leave_screen_cancel_effect_texture != null)
				spriteBatch.draw(leave_screen_cancel_effect_texture , begin_position_x + leave_screen_cancel_rectangle.x , leave_screen_cancel_rectangle.y , leave_screen_cancel_rectangle.width
						,leave_screen_cancel_rectangle.height);
		}
		else
		{
			if(leave_screen_cancel_texture != null)
				spriteBatch.draw(leave_screen_cancel_texture , begin_position_x + leave_screen_cancel_rectangle.x , leave_screen_cancel_rectangle.y , leave_screen_cancel_rectangle.width
						, leave_screen_cancel_rectangle.height);
		}
		if(is_confirm_button_touchdown)
		{
			if(leave_screen_confirm_effect_texture != null)
				spriteBatch.draw(leave_screen_confirm_effect_texture , begin_position_x + leave_screen_confirm_rectangle.x , leave_screen_confirm_rectangle.y , leave_screen_confirm_rectangle.width
						, leave_screen_confirm_rectangle.height);
		}
		else
		{
			if(leave_screen_confirm_texture != null)
				spriteBatch.draw(leave_screen_confirm_texture , begin_position_x + leave_screen_confirm_rectangle.x , leave_screen_confirm_rectangle.y , 
						leave_screen_confirm_rectangle.width , leave_screen_confirm_rectangle.height);
		}
		// The label is placed relative to the background's x but at an absolute y; with
		// begin_position_x 2 and background x 1 it lands at x 11.7, y 17.9, sized 3.6 by 1.6
		// units.
		if(leave_screen_yes_font != null)
			spriteBatch.draw(leave_screen_yes_font , 8.7f + (begin_position_x + leave_screen_background_rectangle.x) , 17.9f , 3.6f , 1.6f);
	}
	public void SetCancelButtonTouchDown(boolean touchDown)
	{
		is_cancel_button_touchdown = touchDown;
	}
	public boolean GetCancelButtonTouchDown()
	{
		return is_cancel_button_touchdown;
	}
	public void SetCancelButtonTouchUp(boolean touchUp)
	{
		is_cancel_button_touchup = touchUp;
	}
	public boolean GetCancelButtonTouchUp()
	{
		return is_cancel_button_touchup;
	}
	public void SetConfirmButtonTouchDown(boolean touchDown)
	{
		is_confirm_button_touchdown = touchDown;
	}
	public boolean GetConfirmButtonTouchDown()
	{
		return is_confirm_button_touchdown;
	}
	public void SetConfirmButtonTouchUp(boolean touchUp)
	{
		is_confirm_button_touchup = touchUp;
	}
	public boolean GetConfirmButtonTouchUp()
	{
		return is_confirm_button_touchup;
	}
	public void SetLeaveBackgroundRectangle(Rectangle leaveBackground)
	{
		leave_screen_background_rectangle = leaveBackground;
	}
	public Rectangle GetLeaveBackgroundRectangle()
	{
		return leave_screen_background_rectangle;
	}
	public void SetLeaveConfirmRectangle(Rectangle confirmBackground)
	{
		leave_screen_confirm_rectangle = confirmBackground;
	}
	public Rectangle GetLeaveConfirmRectangle()
	{
		return leave_screen_confirm_rectangle;
	}
	public void SetLeaveCancelRectangle(Rectangle cancelBackground)
	{
		leave_screen_cancel_rectangle = cancelBackground;
	}
	public Rectangle GetLeaveCancelRectangle()
	{
		return leave_screen_cancel_rectangle;
	}
	public void SetBeginPositionX(float positionX)
	{
		begin_position_x = positionX;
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
	public void SetDoneFlag(boolean done)
	{
		done_flag = done;
	}
	public boolean GetDoneFlag()
	{
		return done_flag;
	}
}

/*
 * Draws a rating prompt with two buttons onto a SpriteBatch, using regions cut from one texture
 * that LoadGameScreen's asset manager must already have loaded. The constructor cuts the regions
 * once, and Show draws the background, then each button in its pressed or normal state, then the
 * label images on top. Other code sets the touch flags, the horizontal offset and the done flag
 * through the setters. When drawing, only the touch-down flags and the offset are read.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class RateScreen {
	private float begin_position_x;
	private float step_x;
	
	private boolean is_rate_button_touchdown = false;
	private boolean is_rate_button_touchup = false;
	
	private boolean is_later_button_touchdown = false;
	private boolean is_later_button_touchup = false;
	
	private Texture rate_background = null;
	private TextureRegion rate_screen_background = null;
	private TextureRegion rate_screen_later_texture = null;
	private TextureRegion rate_screen_later_effect_texture = null;
	private TextureRegion rate_screen_rate_texture = null;
	private TextureRegion rate_screen_rate_effect_texture = null;
	private TextureRegion rate_screen_later = null;
	private TextureRegion rate_screen_rate = null;
	
	/**
	 * Sizes are in world units, not pixels, and x is relative to begin_position_x. The panel
	 * covers x 1.5 to 22.3 and y 5 to 34.
	 */
	public Rectangle rate_screen_background_rectangle = new Rectangle(1.5f, 5f, 20.8f, 29f);
	
	/**
	 * Both button areas are 13 by 5.2 and start 4.8 apart on y, so the two areas overlap by 0.4
	 * units (5.7 + 5.2 = 10.9, past 10.5).
	 */
	public Rectangle rate_screen_rate_rectangle = new Rectangle(5.5f, 5.7f, 13f, 5.2f);
	public Rectangle rate_screen_later_rectangle = new Rectangle(5.5f, 10.5f, 13f, 5.2f);
	
	/**
	 * Label areas sit inside the button areas; for example the rate label spans x 9.5 to 14.5,
	 * within the button's 5.5 to 18.5.
	 */
	public Rectangle rate_rate_rectangle = new Rectangle(9.5f, 7.5f, 5f, 1.5f);
	public Rectangle rate_later_rectangle = new Rectangle(8.8f, 12.3f, 6.5f, 1.5f);
	
	private boolean done_flag = false;
	
	
	public RateScreen()
	{
		try {
			// If the texture is not loaded yet, every region stays null, and Show's null checks
			// then skip all drawing.
			if(LoadGameScreen.asset_manager.isLoaded("rate_background.png")) {
				rate_background = LoadGameScreen.asset_manager.get("rate_background.png", Texture.class);
				rate_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				// Region arguments are pixel x, y, width and height in the atlas; this 435 by 653
				// pixel area is stretched to 20.8 by 29 units.
				rate_screen_background = new TextureRegion(rate_background, 1, 220, 435, 653);
				rate_screen_later_texture = new TextureRegion(rate_background, 1, 125, 226, 93);
				rate_screen_later_effect_texture = new TextureRegion(rate_background, 1, 30, 226, 93);
				// Both buttons take their normal and pressed art from the same atlas areas, so
				// only the label regions tell them apart.
				rate_screen_rate_texture = new TextureRegion(rate_background, 1, 125, 226, 93);
				rate_screen_rate_effect_texture = new TextureRegion(rate_background, 1, 30, 226, 93);
				
				rate_screen_later = new TextureRegion(rate_background, 229, 191, 105, 27);
				rate_screen_rate = new TextureRegion(rate_background, 1, 1, 86, 27);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The batch must already be between begin and end. Draw order sets layering: background, then
	 * buttons, then labels.
	 */
	public void Show(SpriteBatch batch) {
		try {
			if(rate_screen_background != null) {
				batch.draw(rate_screen_background, begin_position_x + rate_screen_background_rectangle.x, rate_screen_background_rectangle.y, rate_screen_background_rectangle.width, rate_screen_background_rectangle.height);
			}
			
			// The pressed art is chosen anew each frame from the touch-down flag, so clearing the
			// flag restores the normal look on the next draw.
			if(is_rate_button_touchdown) {
				if(rate_screen_later_effect_texture != null) {					
					batch.draw(rate_screen_later_effect_texture, begin_position_x + rate_screen_rate_rectangle.x, rate_screen_rate_rectangle.y, rate_screen_rate_rectangle.width, rate_screen_rate_rectangle.height);
				}
			}
			else {
				if(rate_screen_later_texture != null) {					
					batch.draw(rate_screen_later_texture, begin_position_x + rate_screen_rate_rectangle.x, rate_screen_rate_rectangle.y, rate_screen_rate_rectangle.width, rate_screen_rate_rectangle.height);
				}
			}
			
			
			if(is_later_button_touchdown) {
				if(rate_screen_rate_effect_texture != null) {					
					batch.draw(rate_screen_rate_effect_texture, begin_position_x + rate_screen_later_rectangle.x, rate_screen_later_rectangle.y, rate_screen_later_rectangle.width, rate_screen_later_rectangle.height);
				}
			}
			else {
				if(rate_screen_rate_texture != null) {					
					batch.draw(rate_screen_rate_texture, begin_position_x + rate_screen_later_rectangle.x, rate_screen_later_rectangle.y, rate_screen_later_rectangle.width, rate_screen_later_rectangle.height);
				}
			}
			
			// Labels are drawn last so they stay visible over either button state.
			if(rate_screen_later != null) {
				batch.draw(rate_screen_later, begin_position_x + rate_later_rectangle.x, rate_later_rectangle.y, rate_later_rectangle.width, rate_later_rectangle.height);
			}				
			
			if(rate_screen_rate != null) {
				batch.draw(rate_screen_rate, begin_position_x + rate_rate_rectangle.x, rate_rate_rectangle.y, rate_rate_rectangle.width, rate_rate_rectangle.height);
			}					
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void SetRateButtonTouchDown(boolean rate_button_touchdown) {
		this.is_rate_button_touchdown = rate_button_touchdown;
	}
	
	public boolean GetRateButtonTouchDown() {
		return is_rate_button_touchdown;
	}

	public void SetRateButtonTouchUp(boolean rate_button_touchup) {
		this.is_rate_button_touchup = rate_button_touchup;
	}
	
	public boolean GetRateButtonTouchUp() {
		return is_rate_button_touchup;
	}
	
	public void SetLaterButtonTouchDown(boolean later_button_touchdown) {
		this.is_later_button_touchdown = later_button_touchdown;
	}
	
	public boolean GetLaterButtonTouchDown() {
		return is_later_button_touchdown;
	}

	public void SetLaterButtonTouchUp(boolean later_button_touchup) {
		this.is_later_button_touchup = later_button_touchup;
	}
	
	public boolean GetLaterButtonTouchUp() {
		return is_later_button_touchup;
	}
	
	/**
	 * The offset is added to every drawn x, which slides the whole prompt. For example, an offset
	 * of 10 puts the background at x 11.5.
	 */
	public void SetBeginPositionX(float begin_position_x) {
		this.begin_position_x = begin_position_x;
	}
	
	public float GetBeginPositionX() {
		return begin_position_x;
	}
	
	public void SetStepX(float step_x) {
		this.step_x = step_x;
	}
	
	public float GetStepX() {
		return step_x;
	}
	
	public void SetDoneFlag(boolean done_flag) {
		this.done_flag = done_flag;
	}
	
	public boolean GetDoneFlag() {
		return done_flag;
	}
}

/*
 * Holds the pause overlay's atlas regions, hit rectangles and per-button touch flags, and draws
 * the overlay from them. The constructor cuts regions from the loaded pause_background.png atlas,
 * and CreateShader builds a separate half-transparent black texture that DrawShadeTexture
 * stretches over any area. Input code elsewhere sets the flags, rectangles, begin_position_x and
 * step_x through the setters. Show reads them each frame to choose the normal or pressed region
 * for each button. The rectangles must be set before Show, which reads them without null checks,
 * and CreateShader must run before dispose.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class PauseGameScreen
{
	/**
	 * Each region stays null when the atlas was not loaded at construction time; Show tests them
	 * and skips the matching draws.
	 */
	private TextureRegion pause_texture = null;
    private TextureRegion pause_element_texture = null;
    private TextureRegion pause_element_touchdown_effect = null;
    private TextureRegion pause_cancel_touchdown_effect = null;
	private TextureRegion pause_continue_texture = null;
	private TextureRegion pause_restart_texture = null;
	private TextureRegion pause_highscores_texture = null;
	private TextureRegion pause_resume_texture = null;
	private TextureRegion pause_menu_texture = null;
	/**
	 * Touchdown flags choose the pressed region in Show; the touchup flags are only stored and
	 * read back through their getters, for callers to act on.
	 */
	private boolean is_pause_cancel_region_touchdown = false;
	private boolean is_pause_restart_region_touchdown = false;
	private boolean is_pause_highscores_region_touchdown = false;
	private boolean is_pause_resume_region_touchdown = false;
	private boolean is_pause_menu_region_touchdown = false;
	private boolean is_pause_cancel_region_touchup = false;
	private boolean is_pause_restart_region_touchup = false;
	private boolean is_pause_highscores_region_touchup = false;
	private boolean is_pause_resume_region_touchup = false;
	private boolean is_pause_menu_region_touchup = false;
	/**
	 * Stored only; nothing in this class reads it apart from its getter.
	 */
	private boolean done_flag = false;
	/**
	 * Horizontal origin for every draw in Show: buttons and labels are fixed offsets from it, so
	 * changing it moves the whole panel as one piece.
	 */
	private float begin_position_x;
	private float step_x;
	public Texture background_shade_texture;
	public Pixmap pixmap; //surface to draw
    private Texture pause_background_texture;
	/**
	 * Show uses only the Y, width and height of these rectangles; X is ignored in favour of
	 * offsets from begin_position_x.
	 */
	private Rectangle pause_rectangle;
	private Rectangle pause_restart_rectangle;
	private Rectangle pause_highscores_rectangle;
	private Rectangle pause_resume_rectangle;
	private Rectangle pause_menu_rectangle;
	private Rectangle pause_continue_rectangle;
    
    
    public PauseGameScreen()
    {
        // Without the loaded atlas every region stays null, and Show then draws nothing.
        if (LoadGameScreen.asset_manager.isLoaded("pause_background.png")) {
            pause_background_texture = LoadGameScreen.asset_manager.get("pause_background.png", Texture.class);
            // Linear filtering smooths the regions when they are scaled to the rectangle sizes.
            pause_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // Arguments are pixel x, y, width and height inside the atlas.
            pause_texture = new TextureRegion(pause_background_texture, 2, 2, 426, 425);
            pause_element_texture = new TextureRegion(pause_background_texture, 249, 619, 245, 75);
            // The pressed region has the same 245x75 size as the normal element, so swapping them
            // in Show keeps the layout; the 64x67 cancel and continue regions pair the same way.
            pause_element_touchdown_effect = new TextureRegion(pause_background_texture, 2, 619, 245, 75);
            pause_cancel_touchdown_effect = new TextureRegion(pause_background_texture, 430, 2, 64, 67);
            pause_continue_texture = new TextureRegion(pause_background_texture, 430, 71, 64, 67);
            pause_restart_texture = new TextureRegion(pause_background_texture, 2, 429, 226, 93);
            pause_highscores_texture = new TextureRegion(pause_background_texture, 230, 524, 226, 93);
            pause_resume_texture = new TextureRegion(pause_background_texture, 5, 703, 226, 93);
            pause_menu_texture = new TextureRegion(pause_background_texture, 2, 524, 226, 93);
        } //end if (LoadGameScreen.asset_manager.isLoaded("pause_background.png")) ...    
    }
    
    public void CreateShader()
    {
    	// A single flat colour, so the small 32x64 size loses nothing when DrawShadeTexture
    	// stretches it; RGBA4444 stores the 0.5 alpha at 4-bit precision.
    	pixmap = new Pixmap(32, 64, Pixmap.Format.RGBA4444); //create a memory area to draw image
    	pixmap.setColor(0.0f, 0.0f, 0.0f, 0.5f); //set color to half-transparent black
    	pixmap.fill(); //draw image to memory area
    	// The Texture takes its own copy of the pixel data, so the Pixmap can be disposed at once;
    	// after this the pixmap field refers to a disposed Pixmap and must not be drawn into.
    	background_shade_texture = new Texture(pixmap);
    	pixmap.dispose();
    }
    
    public void dispose()
    {
    	// Only the shade texture is released; the atlas texture belongs to the asset manager.
    	// CreateShader must have run first, because this call is not null-guarded.
    	background_shade_texture.dispose();
    }
    
    //pause region touchdown...
    public void SetPauseCancelRegionTouchdown(boolean flag)
    {
    	// No other state changes; the next Show call picks up the new flag.
    	is_pause_cancel_region_touchdown = flag;
    }
    
    public boolean GetPauseCancelRegionTouchdown()
    {
    	return is_pause_cancel_region_touchdown;
    }
    
    public void SetPauseRestartRegionTouchdown(boolean flag)
    {
    	is_pause_restart_region_touchdown = flag;
    }
    
    public boolean GetPauseRestartRegionTouchdown()
    {
    	return is_pause_restart_region_touchdown;
    }
    
    public void SetPauseHighScoresRegionTouchdown(boolean flag)
    {
    	is_pause_highscores_region_touchdown = flag;
    }
    
    public boolean GetPauseHighScoresRegionTouchdown()
    {
    	return is_pause_highscores_region_touchdown;
    }
    
    public void SetPauseResumeRegionTouchdown(boolean flag)
    {
    	is_pause_resume_region_touchdown = flag;
    }
    
    public boolean GetPauseResumeRegionTouchdown()
    {
    	return is_pause_resume_region_touchdown;
    }
    
    public void SetPauseMenuRegionTouchdown(boolean flag)
    {
    	is_pause_menu_region_touchdown = flag;
    }
    
    public boolean GetPauseMenuRegionTouchdown()
    {
    	return is_pause_menu_region_touchdown;
    }
    
    //pause region touchup...
    public void SetPauseCancelRegionTouchup(boolean flag)
    {
    	// Stored only, for callers to read back; Show ignores touchup flags.
    	is_pause_cancel_region_touchup = flag;
    }
    
    public boolean GetPauseCancelRegionTouchup()
    {
    	return is_pause_cancel_region_touchup;
    }
    
    public void SetPauseRestartRegionTouchup(boolean flag)
    {
    	is_pause_restart_region_touchup = flag;
    }
    
    public boolean GetPauseRestartRegionTouchup()
    {
    	return is_pause_restart_region_touchup;
    }
    
    public void SetPauseHighScoresRegionTouchup(boolean flag)
    {
    	is_pause_highscores_region_touchup = flag;
    }
    
    public boolean GetPauseHighScoresRegionTouchup()
    {
    	return is_pause_highscores_region_touchup;
    }
    
    public void SetPauseResumeRegionTouchup(boolean flag)
    {
    	is_pause_resume_region_touchup = flag;
    }
    
    public boolean GetPauseResumeRegionTouchup()
    {
    	return is_pause_resume_region_touchup;
    }
    
    public void SetPauseMenuRegionTouchup(boolean flag)
    {
    	is_pause_menu_region_touchup = flag;
    }
    
    public boolean GetPauseMenuRegionTouchup()
    {
    	return is_pause_menu_region_touchup;
    }
    
    public void SetDoneFlag(boolean flag)
    {
    	done_flag = flag;
    }
    
    public boolean GetDoneFlag()
    {
    	return done_flag;
    }
    
    public void SetBeginPositionX(float pos)
    {
    	// Takes effect on the next Show; for example, with 3.0 the four buttons draw at x 7.3 and
    	// the continue button at x 21.7.
    	begin_position_x = pos;
    }
    
    public float GetBeginPositionX()
    {
    	return begin_position_x;
    }
    
    public void SetPauseRectangle(Rectangle rect)
    {
    	// Show draws the panel at this rectangle's Y with its width and height; its X is not used.
    	pause_rectangle = rect;
    }
    
    public Rectangle GetPauseRectangle()
    {
    	return pause_rectangle;
    }
    
    public void SetPauseRestartRectangle(Rectangle rect)
    {
    	pause_restart_rectangle = rect;
    }
    
    public Rectangle GetPauseRestartRectangle()
    {
    	return pause_restart_rectangle;
    }
    
    public void SetPauseHighscoresRectangle(Rectangle rect)
    {
    	pause_highscores_rectangle = rect;
    }
    
    public Rectangle GetPauseHighscoresRectangle()
    {
    	return pause_highscores_rectangle;
    }
    
    public void SetPauseResumeRectangle(Rectangle rect)
    {
    	pause_resume_rectangle = rect;
    }
    
    public Rectangle GetPauseResumeRectangle()
    {
    	return pause_resume_rectangle;
    }
    
    public void SetPauseMenuRectangle(Rectangle rect)
    {
    	pause_menu_rectangle = rect;
    }
    
    public Rectangle GetPauseMenuRectangle()
    {
    	return pause_menu_rectangle;
    }
    
    public void SetPauseContinueRectangle(Rectangle rect)
    {
    	// Has no getter; only Show reads this rectangle.
    	pause_continue_rectangle = rect;
    }
    
    public void SetStepX(float step)
    {
    	// Stored only; nothing in this class uses it apart from its getter.
    	step_x = step;
    }
    
    public float GetStepX()
    {
    	return step_x;
    }
    
    public void DrawShadeTexture(SpriteBatch spriteBatch, float x, float y, float width, float height)
    {
    	// Before CreateShader runs, this draws nothing.
    	if (background_shade_texture != null)
    	    spriteBatch.draw(background_shade_texture, x, y, width, height); 
    }
    
    /**
     * Draws in layer order: panel, four button backgrounds, continue/cancel button, then the four
     * labels on top. Buttons sit at begin_position_x + 4.3 and continue at + 18.7. The labels use
     * fixed y values 23.0, 18.7, 14.4 and 10.1, 4.3 apart, and fixed sizes, so they do not follow
     * changes to the button rectangles. For example, with restart touched down and
     * begin_position_x 2, restart's pressed region draws at x 6.3.
     */
    public void Show(SpriteBatch spriteBatch)
    {
    	//draw pause texture...
    	if (pause_texture != null)
    	    spriteBatch.draw(pause_texture, begin_position_x, pause_rectangle.getY(), pause_rectangle.getWidth(), pause_rectangle.getHeight());
    	
    	//draw pause element...
    	if (pause_element_touchdown_effect != null && pause_element_texture != null)
    	{
    		//restart...
    		if (is_pause_restart_region_touchdown)
                spriteBatch.draw(pause_element_touchdown_effect, begin_position_x + 4.3f, pause_restart_rectangle.getY(),
                     pause_restart_rectangle.getWidth(), pause_restart_rectangle.getHeight());
    		else
                spriteBatch.draw(pause_element_texture, begin_position_x + 4.3f, pause_restart_rectangle.getY(),
                     pause_restart_rectangle.getWidth(), pause_restart_rectangle.getHeight());
    		
    		//highscores...
    		if (is_pause_highscores_region_touchdown)
                spriteBatch.draw(pause_element_touchdown_effect, begin_position_x + 4.3f, pause_highscores_rectangle.getY(),
            	     pause_highscores_rectangle.getWidth(), pause_highscores_rectangle.getHeight());
    		else
    		    spriteBatch.draw(pause_element_texture, begin_position_x + 4.3f, pause_highscores_rectangle.getY(),
                	pause_highscores_rectangle.getWidth(), pause_highscores_rectangle.getHeight());
    		
    		//resume...
    		if (is_pause_resume_region_touchdown)
                spriteBatch.draw(pause_element_touchdown_effect, begin_position_x + 4.3f, pause_resume_rectangle.getY(),
                     pause_resume_rectangle.getWidth(), pause_resume_rectangle.getHeight());
    		else
                spriteBatch.draw(pause_element_texture, begin_position_x + 4.3f, pause_resume_rectangle.getY(),
                     pause_resume_rectangle.getWidth(), pause_resume_rectangle.getHeight());
    		
    		//main menu...
    		if (is_pause_menu_region_touchdown)
                spriteBatch.draw(pause_element_touchdown_effect, begin_position_x + 4.3f, pause_menu_rectangle.getY(),
                    pause_menu_rectangle.getWidth(), pause_menu_rectangle.getHeight());
    		else
                spriteBatch.draw(pause_element_texture, begin_position_x + 4.3f, pause_menu_rectangle.getY(),
                    pause_menu_rectangle.getWidth(), pause_menu_rectangle.getHeight());
    	} //end if (pause_element_touchdown_effect != null && pause_element_texture != null) ...
    	
    	//continue...
    	if (is_pause_cancel_region_touchdown)
    	{
            // While cancel is touched down, its pressed region takes the continue button's place
            // and size.
            if (pause_cancel_touchdown_effect != null)
                spriteBatch.draw(pause_cancel_touchdown_effect, begin_position_x + 18.7f, pause_continue_rectangle.getY(),
                    pause_continue_rectangle.getWidth(), pause_continue_rectangle.getHeight()); 
    	}
    	else
    	    if (pause_continue_texture != null)
                spriteBatch.draw(pause_continue_texture, begin_position_x + 18.7f, pause_continue_rectangle.getY(),
                    pause_continue_rectangle.getWidth(), pause_continue_rectangle.getHeight());
    	
    	//draw label text...
    	if (pause_resume_texture != null && pause_restart_texture != null && pause_highscores_texture != null
    	    && pause_menu_texture != null)
    	{
    		//resume...
            spriteBatch.draw(pause_resume_texture, begin_position_x + 4.3f, 23.0f, 12.6f, 6.4f);
            
            //restart...
            spriteBatch.draw(pause_restart_texture, begin_position_x + 4.3f, 18.7f, 12.6f, 6.4f);
            
            //highscores...
            spriteBatch.draw(pause_highscores_texture, 3.45f + begin_position_x, 14.4f, 13.9f, 6.4f);
            
            //main menu...
            spriteBatch.draw(pause_menu_texture, 4.8f + begin_position_x, 10.1f, 11.6f, 6.4f);
    	} //end if (pause_resume_texture != null && pause_restart_texture != null && pause_highscores_texture != null ...
    }
}

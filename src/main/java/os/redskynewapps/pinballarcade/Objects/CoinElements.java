/*
 * Draw state for a coin. Besides the inherited fields, it keeps counters and step sizes for a
 * score popup that rises and fades, and for the coin's own fade-out, all set and read from outside
 * through plain accessors. The draw methods only render with whatever values the caller has stored
 * and never advance the counters or steps themselves, so the caller must update them every frame.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CoinElements extends BodyElements{
	//分数层是否被点击
    private boolean is_contact;
	//当前分数层的闪烁灯亮起的次数
	private int current_scores_flash_times = 0;
	//分数动画向上移动的步距
	private float score_up_step = 0;
	//分数的透明步距
	private float score_alpha_step;
	//相应得分在游戏中的位置
	private float current_scores_position_x, current_scores_position_y;
	//金币消失的透明度步距
	private float coin_disappear_alpha_step;
	//当前金币消失所需的总帧数
	private float current_coin_diaappear_flash_times = 0;
	//金币是否已进行过动画绘制
	private boolean has_show_once;

	//构造函数并初始化成员变量
	public CoinElements(int score, boolean is_contact, boolean has_show_once){
		// Only the score and the two flags are set here; position, size, angle and the inherited
		// alpha keep their zero defaults.
		super();
		this.score = score;
		this.is_contact = is_contact;
		this.has_show_once = has_show_once;
	}

	//设置是否再分数层被点击
	public void SetIsContact(boolean is_contact){
		this.is_contact = is_contact;
	}

	public boolean GetIsContact(){
		return this.is_contact;
	}
	
	//设置金币是否进行动画绘制
	public void SetHasShowOnce(boolean has_show_once){
		this.has_show_once = has_show_once;
	}

	public boolean GetHasShowOnce(){
		return this.has_show_once;
	}
	
	//设置分数按闪烁的次数
	public void SetCurrentScoresFlashTimes(int current_scores_flash_times){
		this.current_scores_flash_times = current_scores_flash_times;
	}

	public int GetCurrentScoresFlashTimes(){
		return this.current_scores_flash_times;
	}

	//设置分数在游戏中的位置
	public void SetScoresPositionXY(float current_scores_position_x, float current_scores_position_y){
		this.current_scores_position_x = current_scores_position_x;
		this.current_scores_position_y = current_scores_position_y;
	}
	//设置向上移动的步距
	public void SetScoreUpStep(float score_up_step){
		this.score_up_step = score_up_step;
	}
    //获得向上移动的步距
	public float GetScoreUpStep(){
		return this.score_up_step;
	}
    //设置文本透明度的步距
	public void SetScoreAlphaStep(float score_alpha_step){
		this.score_alpha_step = score_alpha_step;
	}

	public float GetScoreAlphaStep(){
		return this.score_alpha_step;
	}
    //金币消失的透明度步距
	public void SetCoinDisappearAlphaStep(float coin_disappear_alpha_step){
		this.coin_disappear_alpha_step = coin_disappear_alpha_step;
	}

	public float GetCoinDiaappearAlphaStep(){
		return this.coin_disappear_alpha_step;
	}
    //当前金币消失所需的总帧数
	public void SetCurrentCoinDisappearFlashTimes(float current_coin_diaappear_flash_times){
		this.current_coin_diaappear_flash_times = current_coin_diaappear_flash_times;
	}

	public float GetCurrentCoinDisappearFlashTimes(){
		return this.current_coin_diaappear_flash_times;
	}
	
	/**
	 * The Texture-only overload draws nothing; coins are drawn through DrawDynmicBitmap or the two
	 * tinted methods below.
	 */
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){}


	//绘制金币
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float offset_x, float offset_y, float offset_width, float offset_height) {
		spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
	}

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float offset_x, float offset_y, float offset_width, float offset_height) {
		spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
	}

	//绘制分数
	public void DrawScoresBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
        // Tints with the inherited alpha, so the popup is invisible until SetAlpha has been given
        // a value above 0.
        spriteBatch.setColor(1,1,1,alpha);
		// Position is the stored score position plus the caller's offset, e.g. stored (4, 10) with
		// offset (0, 1.5) draws at (4, 11.5).
		spriteBatch.draw(texture, this.current_scores_position_x + x, this.current_scores_position_y + y,
				width, height);
        // Resets the tint to opaque white so later draws in the same batch are not faded.
        spriteBatch.setColor(1,1,1,1);
	}

	//绘制消失的金币
	public void DrawCoinsDisappearBitmap(SpriteBatch spriteBatch, TextureRegion texture, float offset_x, float offset_y, float offset_width, float offset_height){
		// Same alpha tint as the score popup, applied to the vanishing coin and reset right after
		// the draw.
		spriteBatch.setColor(1, 1, 1, alpha);
		spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
		spriteBatch.setColor(1,1,1,1);
	}
}

/*
 * Plays a one-shot gift animation at a fixed point. Each Draw call renders the frame picked by a
 * frame counter, and the counter advances only when the caller passes game status 0. The gift pops
 * up growing, sinks while still growing, holds full size while a score image rises above it, then
 * both fade out. At frame 100 hasComplete turns true and the counter returns to 0.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GiftObject {
	//绘制的截面（尺寸）
	private float width, height;
	private TextureRegion giftTextureRegion, scoresTextureRegion;
	//绘制的坐标
	private float x, y;
	private boolean firstBeginShow;
	//当前绘制的位移
	private float currentPositionX, currentPositionY;
	//当前积分点的绘制位置
	private float currentScoresPositionX, currentScoresPositionY;
    //当前绘制的次数
	private int currentShowFrameTimes = 0;

	//是否绘制完了该礼物物体
	private boolean hasComplete;

	//构造函数并初始化成员变量
	public GiftObject(float x, float y, TextureRegion giftTextureRegion, TextureRegion scoresTextureRegion){
		this.x = x;
		this.y = y;
		this.giftTextureRegion = giftTextureRegion;
		this.scoresTextureRegion = scoresTextureRegion;
		firstBeginShow = true;
		currentShowFrameTimes = 0;
		currentPositionX = 0;
		currentPositionY = 0;
		currentScoresPositionX = 0;
		currentScoresPositionY = 0;
		hasComplete = false;
	}

	//设置绘制物体
	public void SetTextureRegion(TextureRegion giftTextureRegion, TextureRegion scoresTextureRegion){
		this.giftTextureRegion = giftTextureRegion;
		this.scoresTextureRegion = scoresTextureRegion;
	}

	public boolean GetHasComplete(){
		return hasComplete;
	}

	public void Draw(SpriteBatch spriteBatch, int game_status){
		if(spriteBatch==null || giftTextureRegion==null || scoresTextureRegion==null)
			return;
		// Frames 0 to 10: y rises by 0.3 per frame to y + 3, and size grows from 0 to a quarter of
		// region size / 20, e.g. frame 10 of a 40-pixel region gives width 40 * 0.25 / 20 = 0.5.
		if(currentShowFrameTimes<=10){//第一个动画，礼物向上冲
			if(giftTextureRegion != null){
				currentPositionX = x;
				//向上移动
				currentPositionY = y + 6 * (float)currentShowFrameTimes/20;
				//缩放（从小到大） 随着向上移动越来越大
				float scale_temp_width = giftTextureRegion.getRegionWidth()*(((float)currentShowFrameTimes/40))/20.0f;
				float scale_temp_height = giftTextureRegion.getRegionHeight()*((float)currentShowFrameTimes/40)/20.0f;
				//绘制
				spriteBatch.draw(giftTextureRegion, currentPositionX - scale_temp_width/2, currentPositionY - scale_temp_height/2,
						scale_temp_width, scale_temp_height);
			}		
		}
		else if(currentShowFrameTimes > 10 && currentShowFrameTimes <=40){
			if(giftTextureRegion != null){
				// Frames 11 to 40: each call lowers y by 0.2, even on calls that do not advance
				// the frame, while size keeps growing to the full region size / 20 at frame 40,
				// matching the later phases.
				currentPositionX = x;
				//匀速向下移动
				currentPositionY = currentPositionY - 0.2f;
				//缩放（从小到大） 逐渐变大
				float scale_temp_width = giftTextureRegion.getRegionWidth()*((float)(currentShowFrameTimes)/40)/20.0f;
				float scale_temp_height = giftTextureRegion.getRegionHeight()*((float)currentShowFrameTimes/40)/20.0f;
				//绘制
				spriteBatch.draw(giftTextureRegion, currentPositionX-scale_temp_width/2, currentPositionY - scale_temp_height/2,
						scale_temp_width, scale_temp_height);
			}		
		}
		else if(currentShowFrameTimes > 40 && currentShowFrameTimes <= 80){
			//绘制礼物
			float scale_temp_width = giftTextureRegion.getRegionWidth()/20.0f;
			// Frames 41 to 80 draw at the last position reached, at full size.
			float scale_temp_height = giftTextureRegion.getRegionHeight()/20.0f;
			spriteBatch.draw(giftTextureRegion, currentPositionX - scale_temp_width/2, currentPositionY - scale_temp_height/2,
					scale_temp_width, scale_temp_height);
			//绘制积分点
			currentScoresPositionX = currentPositionX;
			// The score image starts 6.5 above the gift and rises 0.05 per frame, reaching 8.5
			// above it at frame 80.
			currentScoresPositionY = currentPositionY + 6.5f + 0.05f*(currentShowFrameTimes-40);
			scale_temp_width = scoresTextureRegion.getRegionWidth()/20.0f;
			scale_temp_height = scoresTextureRegion.getRegionHeight()/20.0f;
			spriteBatch.draw(scoresTextureRegion, currentScoresPositionX - scale_temp_width/2, currentScoresPositionY - scale_temp_height/2,
					scale_temp_width, scale_temp_height);
		}
		else if(currentShowFrameTimes > 80 && currentShowFrameTimes < 100){	
			//透明度逐渐变低
			spriteBatch.setColor(1, 1, 1, 1-(currentShowFrameTimes-80)/20.0f);
			//绘制礼物
			float scale_temp_width = giftTextureRegion.getRegionWidth()/20.0f;
			// Frames 81 to 99 reuse the final score position; the tint set above fades both
			// images, e.g. alpha 0.95 at frame 81 and 0.05 at frame 99.
			float scale_temp_height = giftTextureRegion.getRegionHeight()/20.0f;
			spriteBatch.draw(giftTextureRegion, currentPositionX - scale_temp_width/2, currentPositionY - scale_temp_height/2,
					scale_temp_width, scale_temp_height);	
			//绘制积分点
			scale_temp_width = scoresTextureRegion.getRegionWidth()/20.0f;
			scale_temp_height = scoresTextureRegion.getRegionHeight()/20.0f;
			spriteBatch.draw(scoresTextureRegion, currentScoresPositionX - scale_temp_width/2, currentScoresPositionY - scale_temp_height/2,
					scale_temp_width, scale_temp_height);
			// Restores opaque white so the fade does not leak into later batch draws.
			spriteBatch.setColor(1, 1, 1, 1);
		}
		if(game_status == 0)//状态为0时推进动画帧
		{
			currentShowFrameTimes++;
		}
		
		if(currentShowFrameTimes >= 100){
			hasComplete = true;
			// After this reset, another Draw call replays the animation from frame 0 while
			// hasComplete stays true.
			currentShowFrameTimes = 0;
		}
	}
}

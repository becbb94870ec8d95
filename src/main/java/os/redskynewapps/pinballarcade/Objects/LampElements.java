/*
 * Draw state for a lamp with two blink effects: an on/off flash driven by current_lamp_flash_times
 * and a fading flash driven by current_all_lamp_flash_times. The caller advances both counters
 * through the setters. The draw methods read the counters to decide visibility or alpha, and only
 * the on/off flash writes its counter back, clamping it. The Origin variants rotate about the
 * stored origin, the others about the lower-left corner.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//灯光的绘制参数
public class LampElements extends BodyElements {
    //每种灯光闪烁的参数
	private int current_lamp_flash_times = 0;
	//还原灯光的闪烁参数
	private int current_all_lamp_flash_times = 0;
	//灯光逐渐变地的步距
	private float lamp_alpha_step = 0;
	//灯光正在变地的灯
	private float current_alpha = 1;
	//绘制物体的中心点坐标
	private float originX = 0, originY = 0;
	//绘制的类型
	private int type;

	//构造函数并初始化成员变量
	public LampElements(){super();}
	
	public LampElements(float x, float y,float width,float height, float angle, int type){
		super();
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.angle = angle;
		this.type = type;
	}
    //设置各种灯光闪烁的次数
	public void SetCurrentLampFlashTimes(int current_lamp_flash_times){
		this.current_lamp_flash_times = current_lamp_flash_times;
	}
    public void SetCurrentLampAlphaStep(float lamp_alpha_step){this.lamp_alpha_step = lamp_alpha_step;}
    /**
     * Alpha last computed by a fading draw; it is 1 until one of them runs.
     */
    public float GetCurrentAlpha(){return this.current_alpha;}
	public int GetCurrentLampFlashTimes(){
		return this.current_lamp_flash_times;
	}

	public void SetCurrentAllLampFlashTimes(int current_all_lamp_flash_times){
		this.current_all_lamp_flash_times = current_all_lamp_flash_times;
	}

	public int GetCurrentAllLampFlashTimes(){
		return this.current_all_lamp_flash_times;
	}
	public void SetOriginXY(float originX, float originY){
		this.originX = originX;
		this.originY = originY;
	}	
	/**
	 * The Texture overloads of DrawBitmap and DrawDynmicBitmap draw nothing.
	 */
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}	

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
		spriteBatch.draw(texture,x,y,0,0,width,height,1,1,this.angle);
	}
	
	//绘制各种灯光闪烁
	public void DrawLampFlashBitmap(SpriteBatch spriteBatch, Texture texture, float offset_x, float offset_y, float offset_width, float offset_height, int total_flash_times){
		// Once the counter reaches the total, the lamp stays lit and the counter is clamped to the
		// total; before that it shows only on even counts, e.g. with total 6 it is lit at 0, 2 and
		// 4, dark at 1, 3 and 5, and steady from 6 on.
		if(this.current_lamp_flash_times >= total_flash_times){
			spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
			this.current_lamp_flash_times = total_flash_times;
		}else{
			if(this.current_lamp_flash_times%2 == 0){
				spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
			}
		}	
	}

	public void DrawLampFlashBitmap(SpriteBatch spriteBatch, TextureRegion textureRegion, float offset_x, float offset_y, float offset_width, float offset_height, int total_flash_times){
		if(this.current_lamp_flash_times >= total_flash_times){
			// Same blink rule as above, drawn rotated by the stored angle around the lower-left
			// corner.
			spriteBatch.draw(textureRegion, offset_x, offset_y, 0,0,offset_width, offset_height,1, 1 ,this.angle);
			this.current_lamp_flash_times = total_flash_times;
		}else{
			if(this.current_lamp_flash_times%2 == 0){
				spriteBatch.draw(textureRegion, offset_x, offset_y, 0,0,offset_width, offset_height,1, 1 ,this.angle);
			}
		}			
	}
	
	public void DrawOriginLampFlashBitmap(SpriteBatch spriteBatch, TextureRegion textureRegion, float offset_x, float offset_y, float offset_width, float offset_height, int total_flash_times){
		if(this.current_lamp_flash_times >= total_flash_times){
			// Same blink rule, rotated around the stored origin instead of the corner.
			spriteBatch.draw(textureRegion, offset_x, offset_y, originX,originY, offset_width, offset_height, 1, 1 ,this.angle);
			this.current_lamp_flash_times = total_flash_times;
		}
		else{
			if(this.current_lamp_flash_times%2 == 0){
				spriteBatch.draw(textureRegion, offset_x, offset_y, originX,originY, offset_width, offset_height, 1, 1,this.angle);
			}
		}			
	}

	//绘制各种灯光渐变还原闪烁
	public void DrawAllLampFlashBitmap(SpriteBatch spriteBatch, TextureRegion textureRegion, float offset_x, float offset_y, float offset_width, float offset_height, float angle, int flash_change_times, int flash_times){
		// Draws only while the counter is below flash_times * flash_change_times * 2 -
		// flash_change_times, e.g. 3 flashes of 10 steps give 50, so counts 0 to 49 draw and
		// nothing is drawn afterwards.
		if(current_all_lamp_flash_times < flash_times*flash_change_times*2-flash_change_times){
			// The counter is split into segments of flash_change_times steps: odd segments fade in
			// from 0 and even ones fade out from 1, e.g. with step 0.1 and 10 steps, count 9 gives
			// 0.1 and count 12 gives 0.2.
			if(current_all_lamp_flash_times/flash_change_times%2 == 1){
				current_alpha = lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
			}else{
				current_alpha = 1 - lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
			}
			spriteBatch.setColor(1,1,1, current_alpha);
			// Rotation uses the stored angle; the angle argument is not read.
			spriteBatch.draw(textureRegion, offset_x, offset_y, 0,0, offset_width, offset_height, 1, 1 ,this.angle);		
			spriteBatch.setColor(1,1,1,1);		
		}
	}
	
	public void DrawOriginAllLampFlashBitmap(SpriteBatch spriteBatch, TextureRegion textureRegion, float offset_x, float offset_y, float offset_width, float offset_height, float angle, int flash_change_times, int flash_times){
		if(current_all_lamp_flash_times < flash_times*flash_change_times*2-flash_change_times){
			if(current_all_lamp_flash_times/flash_change_times%2 == 1)
			{
				current_alpha = lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
			}
			else{
				current_alpha = 1 - lamp_alpha_step * (current_all_lamp_flash_times % flash_change_times);
			}
			spriteBatch.setColor(1,1,1, current_alpha);
			// Same fading rule, rotated around the stored origin.
			spriteBatch.draw(textureRegion, offset_x, offset_y, originX,originY, offset_width, offset_height, 1,1,this.angle);			
			spriteBatch.setColor(1,1,1,1);
		}		
	}
}

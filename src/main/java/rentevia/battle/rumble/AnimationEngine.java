/*
 * Cuts one sprite-sheet texture into a grid of frames and plays them as a looping animation. The
 * constructor builds the frames once, and anidraw then makes a new sprite from the current key
 * frame on each call. It advances the clock by the frame delta and applies the position, scale,
 * tint, size and flip fields before drawing.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class AnimationEngine {
		Sprite buffersp;
		Sprite sp;
		float statetime=0;
		float slowtime = 0.025f;
		int width = 80;
		int height = 80;
		boolean pause = false;
		float scaleval = 1;
		float degrees = 0;
		float r = 1;
		float g = 1;
		float bl = 1;
		float a = 1;
		float x= 500;
		float y= 100;
		boolean xflip = false;
		boolean yflip = false;
		Texture tex;
		
		TextureRegion[] frames;
		TextureRegion[][] tmp;
		TextureRegion currentframe;
		Animation<TextureRegion> ani;
		int col;
		int row;
		int index;
		Rectangle anibox;
		public AnimationEngine(Texture tex,int col, int row){
			this.tex=tex;
			this.col=col;
			this.row=row;
			anibox  = new Rectangle();
			sp = new Sprite();
			buildanimation();
		}
		// Splits the texture into col x row frames and builds the animation from them
		void buildanimation(){
			// Frame size uses integer division, so leftover pixels at the right or bottom edge are
			// dropped. For example, a 400x160 sheet with col 5 and row 2 gives ten 80x80 frames.
			tmp = TextureRegion.split(tex, tex.getWidth()/col,tex.getHeight()/row);
			frames = new TextureRegion[col*row];
			index =0;
			for(int i =0; i< row; i++){
				 for(int j=0; j<col; j++){
					 // Frames are stored row by row, left to right, which sets the play order.
					 frames[index++] = tmp[i][j];
				 }
			}
			// Each frame lasts slowtime seconds, so ten frames at 0.025 loop every 0.25 s. A later
			// setslowtime only takes effect if buildanimation runs again.
			ani = new Animation(slowtime, frames);
			sp = new Sprite(tex);
			buffersp = new Sprite (tex);
		}
		void setslowtime(float x){
			slowtime = x;
		}
		void anidraw(SpriteBatch batch, float parentAlpha,int degree){
			sp = new Sprite(ani.getKeyFrame(statetime, true));
			buffersp = new Sprite(sp);
			anibox.set(sp.getBoundingRectangle());
			if(!pause){
				// While paused, the clock stays frozen and no rotation is applied.
				statetime+=Gdx.graphics.getDeltaTime();
				sp.rotate(degrees);
			}
			sp.setX(x);
			sp.setY(y);
			sp.setScale(scaleval);
			sp.setColor(r, g, bl, a);
			sp.setSize(width , height);
			// The origin is the centre of the drawn size, so scaling and rotation happen around
			// the middle of the frame.
			sp.setOrigin(width/2, height/2);
			sp.flip(xflip, yflip);
			sp.draw(batch,parentAlpha);
		}
		void destroy(){
			tex.dispose();
		}
		
	}

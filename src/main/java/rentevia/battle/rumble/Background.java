/*
 * Holds one backdrop sprite and fifteen ground tiles, and keeps a thin collision box on top of
 * each tile. Tiles 0 to 4 form the floor row, and tiles 5 to 14 are raised platforms whose size
 * depends on the chosen ground texture. setBackground swaps the backdrop and texture and rebuilds
 * every tile. Each draw call renders the scene, moves platforms 5 to 12 to the layout of the
 * current backdrop, and then realigns all collision boxes.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Background {
	Sprite background;
	String name = "";
	int i=0;
	/**
	 * Index 0 to 4 is the floor and 5 to 14 are platforms. groundbox uses the same indexes.
	 */
	Sprite ground[] = new Sprite[15];
	Rectangle groundbox[] = new Rectangle[15];
	/**
	 * Every texture loads when the object is built, so construction needs the Gdx file and
	 * graphics system ready.
	 */
	Texture grasstex = new Texture(Gdx.files.internal("data/grass.png"));
	
	Texture falltex = new Texture(Gdx.files.internal("data/wtile.png"));
	
	Texture rocktex = new Texture(Gdx.files.internal("data/newground.png"));
	Texture background1tex =new Texture(Gdx.files.internal("data/wfall.png"));
	Texture background2tex =new Texture(Gdx.files.internal("data/chunin.png"));
	Texture background3tex =new Texture(Gdx.files.internal("data/mount.jpg"));
	Sprite background1=new Sprite(background1tex);
	Sprite background2=new Sprite(background2tex);
	Sprite background3=new Sprite(background3tex);
	Sprite currentbackground;
	Texture groundtex;
	public Background (int backno){
	
		background3.setSize(background3.getWidth()*3, background3.getHeight()*2);
		background2.setSize(background2.getWidth()*2, background2.getHeight()*2);
		background1.setSize(background1.getWidth()*4, background1.getHeight()*4);
		// The constructor always starts on the third backdrop with rock tiles.
		currentbackground = background3;
		groundtex=rocktex;
		int i;
	for(i=0;i<5;i++){
		ground[i]=new Sprite(groundtex);
		// Textures are compared by reference to pick the tile size for the active set.
		if(groundtex==falltex){
			ground[i].setSize(1200, 60);
		}else if(groundtex==grasstex){
			ground[i].setSize(660 , 66);
		}else if(groundtex==rocktex){
			ground[i].setSize(650 , 50);
		}
		// Floor tiles sit end to end. Rock tiles 650 wide land at x 0, 650, 1300, 1950 and 2600.
		ground[i].setX(ground[i].getWidth()*i);
		groundbox[i] = new Rectangle(ground[i].getBoundingRectangle());
	}
	for(i=5;i<15;i++){
		ground[i]=new Sprite(groundtex);
		if(groundtex==falltex){
			ground[i].setSize(400, 50);
		}else if(groundtex==grasstex){
			ground[i].setSize(500 , 70);
		}else if(groundtex==rocktex){
			ground[i].setSize(550 , 50);
		}
		// Platforms also start at width times index, for example 550*5 = 2750 for rock, and all
		// sit at y 150 until backgroundsettings moves 5 to 12.
		ground[i].setX(ground[i].getWidth()*i);
		ground[i].setY(150);
		groundbox[i] = new Rectangle(ground[i].getBoundingRectangle());
	}
	}
	public void draw(SpriteBatch sb){
		currentbackground.draw(sb);
		for( i=0;i<5;i++){
			ground[i].draw(sb);
		}
		for( i=5;i<15;i++){
			ground[i].draw(sb);
		}
		// Repositioning runs after drawing, so a layout change made by setBackground shows from
		// the next frame on.
		backgroundsettings();
		// This must follow backgroundsettings so the collision boxes match the moved platforms.
		bsync();
		
	}
	/**
	 * A backno outside 0 to 2 keeps the current backdrop and texture but still rebuilds the tiles.
	 * That resets platforms to their loop positions until the next draw.
	 */
	void setBackground(int backno){
		if(backno==0){
			currentbackground = background1;
			groundtex=falltex;
		}else if(backno==1){
			currentbackground = background2;
			groundtex=grasstex;
		}else if(backno==2){
			currentbackground = background3;
			groundtex=rocktex;
		}
		int i;
		for(i=0;i<5;i++){
			ground[i]=new Sprite(groundtex);
			if(groundtex==falltex){
				ground[i].setSize(1200, 60);
			}else if(groundtex==grasstex){
				ground[i].setSize(660 , 66);
			}else if(groundtex==rocktex){
				ground[i].setSize(650 , 50);
			}
			ground[i].setX(ground[i].getWidth()*i);
			groundbox[i] = new Rectangle(ground[i].getBoundingRectangle());
		}
		for(i=5;i<15;i++){
			ground[i]=new Sprite(groundtex);
			if(groundtex==falltex){
				ground[i].setSize(400, 50);
			}else if(groundtex==grasstex){
				ground[i].setSize(500 , 70);
			}else if(groundtex==rocktex){
				ground[i].setSize(550 , 50);
			}
			ground[i].setX(ground[i].getWidth()*i);
			ground[i].setY(150);
			groundbox[i] = new Rectangle(ground[i].getBoundingRectangle());
		}
	}
/**
 * Platforms 13 and 14 are not listed, so they keep the x from the build loop and y 150.
 */
void backgroundsettings(){
	if(currentbackground==background1){
		ground[5].setPosition(350 , 200);
		ground[6].setPosition(1050 , 200);
		ground[7].setPosition(1450 , 200);
		ground[8].setPosition(690 , 340);
		ground[9].setPosition(1150 , 450);
		ground[10].setPosition(0 , 200);
		ground[11].setPosition(250 , 450);
		ground[12].setPosition(690 , 600);
	}
	if(currentbackground==background2){
		ground[5].setPosition(1050, 200);
		ground[6].setPosition(1050, 400);
		ground[7].setPosition(1050, 600);
		ground[8].setPosition(390, 200);
		ground[9].setPosition(390, 400);
		ground[10].setPosition(390, 600);
		ground[11].setPosition(390, 800);
		ground[12].setPosition(1050, 800);
	}
	if(currentbackground==background3){
		ground[5].setPosition(1050 , 200);
		ground[6].setPosition(1050 , 400);
		ground[7].setPosition(1550 , 600);
		ground[8].setPosition(200 , 200);
		ground[9].setPosition(390, 400);
		ground[10].setPosition(550 , 600);
		ground[11].setPosition(1700 , 400);
		ground[12].setPosition(2050 , 200);
	}
}
void bsync(){
	for(int i=0;i<15;i++){
		blockspritesync(ground[i] , groundbox[i]);
	}
}
	/**
	 * The box spans the full sprite width but only the top eighth of its height. A rock platform
	 * 50 high at y 200 gets a 6.25-high box from y 243.75 to 250.
	 */
	void blockspritesync(Sprite ground , Rectangle groundbox){
		groundbox.set(ground.getBoundingRectangle());
		groundbox.setHeight(ground.getHeight()/8);
		groundbox.setY(ground.getY()+ground.getHeight()-groundbox.getHeight());
	}

}

/*
 * A sprite button that bobs up and down and reports a finished press. draw() moves the sprite
 * along a sine and advances timer, and buttonfunc() ignores touches until timer exceeds 10, then
 * compares the touch rectangle with butbox and shrinks the sprite while touched. presscomplete
 * turns true on the call where a touch leaves and false on the next call without a touch; reset()
 * clears both flags.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class CustomizedButton {
    Texture buttontex;
    Sprite button;
    Rectangle butbox;
    /**
     * Alpha passed to draw; 1 is opaque.
     */
    float buttonalpha=1;
    boolean presscomplete=false,press=false;
    int randomval=0;
    float timer=0;
    float scaleval=1;
    float speed=0.4f;
    float arc=10f;
    Random rand=new Random();
    public CustomizedButton(Texture buttontex,float x,float y,float butcons){
        this.buttontex=buttontex;
        button=new Sprite(this.buttontex);
        button.setX(x);
        button.setY(y);
       // butcons scales the texture size, e.g. 0.5 turns a 200 px wide texture into 100 px.
       button.setSize(button.getWidth()*butcons, button.getHeight()*butcons);
       button.setOrigin(button.getWidth()/2, button.getHeight()/2);
        // butbox is a snapshot: the bobbing in draw() moves the sprite without updating it.
        // setTexture() resizes through setSize(), which updates it.
        butbox=new Rectangle(button.getBoundingRectangle());
    }
    public void reset(){
        presscomplete=false; press=false;
    }
    public void setSize(float w,float h)
        {button.setSize(w, h); button.setOrigin(button.getWidth()/2, button.getHeight()/2); butbox=new Rectangle(button.getBoundingRectangle());}
    /**
     * Multiplies the current size, so calls compound: 0.5 twice gives a quarter.
     */
    public void setScaleSize(float val)
        {button.setSize(button.getWidth()*val, button.getHeight()*val); button.setOrigin(button.getWidth()/2, button.getHeight()/2); butbox=new Rectangle(button.getBoundingRectangle());}
    public void setPos(float valx,float valy)
        {button.setOrigin(button.getWidth()/2, button.getHeight()/2); button.setPosition(valx, valy); button.setOrigin(button.getWidth()/2, button.getHeight()/2); butbox=new Rectangle(button.getBoundingRectangle());}
   void setTexture(Texture tex,int w,int h)
      {
     button.setTexture(tex);
           setSize(w, h);
          }
    public void setScaleNumber(float val)
     {
     this.scaleval=val;
     } 
 // a press completes when the touch leaves the button after touching it
 void buttonfunc(Rectangle touchvec){
    
     // With the default speed 0.4 touches are ignored for about the first 26 draws (26 × 0.4 =
     // 10.4).
     if(timer>10){
         if(touchvec.overlaps(butbox)){
             // Scale is 0.95 while touched and 1 otherwise, both multiplied by scaleval.
             button.setScale(0.95f*scaleval);
             press=true;
             
         }
         else {
             button.setScale(1f*scaleval);
             if(press)
                 presscomplete=true;
             else
                 presscomplete=false;
             press=false;
         }
     }
 }
    void draw(SpriteBatch sb){
        timer+=speed;
        // Each draw shifts y by sin(timer/arc)*0.25, so the shifts add up to a slow bob; with
        // speed 0.4 and arc 10 the phase moves 0.04 rad per draw, about 157 draws per cycle.
        button.setY(button.getY()+(float)Math.sin(timer/arc)*0.25f);
        button.draw(sb, buttonalpha);  
        
    }
    void setArc(float val){this.arc=val;}
    /**
     * Sets the step added to timer per draw.
     */
    void setSpeed(float val){this.speed=val;}
}

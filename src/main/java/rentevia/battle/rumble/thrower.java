/*
 * Moves one projectile in a straight horizontal line, drawn either as a copied Sprite or as an
 * AnimationEngine, and keeps the Rectangle throwblock at its position for hit tests. A throwfunc
 * overload places the projectile from the thrower's position and facing, throwaway then advances
 * it each frame, and throwdraw draws it. The ani flag passed to throwaway and throwdraw must match
 * the overload used, since only that overload sets the field the flag selects.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

class thrower {
    
    /**
     * height is the vertical offset added to the thrower's y when a throw starts.
     */
    int height, throwheight ,throwwidth ;
    boolean throwleft, throwright,isthrow, gothrow;
    Rectangle throwblock;
    /**
     * throwspeed is the distance in px moved per throwaway call, and throwtimer counts calls while
     * a throw is active.
     */
    int throwspeed, throwtimer ;
    /**
     * Both coordinates start at -100 until a throw places them.
     */
    int projectx, projecty ;
    Sprite projectile ;
    AnimationEngine animation ;
    
    
    
    public thrower(){
        height = 30;
        throwleft = false;
        throwright = true;
        isthrow = false ;
        gothrow = false ; 
        throwspeed = 20;
        projectx = -100;
        projecty=-100;
    }
    
    
    void throwsize(int w , int h){
        
        // Writes to the animation, so throwfunc(AnimationEngine, ...) must have run first;
        // otherwise animation is null.
        animation.width = w;
        animation.height = h;
        
    }
    
    /**
     * throwblock takes the animation's bounds before it is moved, so its first position is stale
     * until throwaway runs. The projectile starts at y + 30 and at x facing left or x + 60 facing
     * right; with neither flag set, projectx keeps its old value.
     */
    public void throwfunc(AnimationEngine animation,int x, int y, boolean left,boolean right){
    	
    		this.animation = animation ; 
    		animation.buildanimation();
    	
            throwblock= new Rectangle(1,1,1,1);
            throwblock.x = animation.x;
            throwblock.y = animation.y;
            throwblock.width = animation.width;
            throwblock.height = animation.height;
            
            
            projecty = height+y;
            if(left){
            	animation.xflip = true ; 
                projectx = x;
                
            }
            else if(right){
            	animation.xflip = false ;
                projectx = x+ 60;
                
            }
    
	        animation.x = projectx ; 
	        animation.y = projecty ; 
            
            
            isthrow=true;
            
        
    }
    
    /**
     * The sprite is copied, so flipping the copy leaves the caller's sprite untouched. With
     * neither direction set, projecty becomes -100.
     */
    public void throwfunc(Sprite s,int x, int y, boolean left,boolean right){
    
            projectile = new Sprite(s);
           
            throwblock= new Rectangle(projectile.getBoundingRectangle());
           
            
            projecty = height+y;
            if(left){
                
                projectile.flip(true,false);
                projectx = x;
                
            }
            else if(right){
                
                projectile.flip(false,false);
                projectx = x+ 60;
                
            }
            
            else{
                projecty = -100;
            }
            projectile.setPosition(projectx, projecty);
            isthrow=true;
            
        
    }
    
    
    /**
     * Direction is fixed only when throwtimer is 1, so it ignores later left and right values
     * until a call with isthrow false resets the timer. The sprite or animation is placed before
     * the move and throwblock after it, so the hit box leads the drawing by throwspeed. For
     * example, starting at 160 going right, the box reaches 220 after three calls.
     */
    public void throwaway(boolean left , boolean right , boolean ani){
    
        
        
    
        if(gothrow){
            isthrow=true;
        }
        if(isthrow){
            throwtimer++;
        }else{
            throwtimer= 0;
        }
        if(!ani){
        projectile.setX(projectx);
        projectile.setY(projecty);
        }
        else {
        	animation.x = projectx ; 
        	animation.y = projecty ; 
        }
        
        if(throwtimer == 1 && left ){
            throwleft = true;
            throwright = false;
            
            
        }else if(throwtimer == 1 && right  ){
            throwright = true;
            throwleft = false;
            
        }
       
        
        
        if(throwleft){
            projectx-= throwspeed;  
        }else if(throwright){
            projectx += throwspeed;
        }
        throwblock.x = projectx;
        throwblock.y = projecty;
        
        
    }
    
    public void throwdraw(SpriteBatch sb , boolean ani){
    	
    		if(!ani)
    			projectile.draw(sb);
    		else animation.anidraw(sb, 1.f, 0);
    	
            
        
        
    }

}

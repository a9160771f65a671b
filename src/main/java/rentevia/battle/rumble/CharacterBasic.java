/*
 * Drives one fighter frame by frame. Input flags such as goright, gojump, goattack, gothrow and
 * dashed are read by jump(), run(), attack(), dash() and throwattack(), which move playerx/playery
 * and pick the current animation held in playerdef. collide() applies gravity and ground detection
 * against rectangles. overlapplayer() resolves hits, knockback and combo timers against another
 * CharacterBasic. draw() renders playerdef, the dash ghosts and the hit effects, then copies the
 * position into the animations; most counters advance once per call, so timings are counted in
 * calls rather than seconds.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class CharacterBasic implements PlayerInterface {
    /**
     * Authoritative position: draw(), collide() and alignanimations() copy it into the animation
     * engines, and collide() moves playerbox to it.
     */
    int playerx=900,playery=100;
    /**
     * A rise goes on while jumpval stays below defjumpval/2, i.e. 24 with the default 48.
     */
    float defjumpval=48,jumpval;
    float screenx=0,screeny=300;
   AnimationEngine playerstand,playerjump,playerrun,playerattack,playerjumpattack,playerdash,playerdamage,playerthrow;
   
    Sprite icon;
    int backgroundwidth;
   boolean flip=false,jump,run=false,collide,mycollide; 
   boolean playercollide=false;
   /**
    * counterjumpval is zero only while grounded, which gates the start of a jump; counter is
    * advanced by playercam() and tested by collide().
    */
   int counterjumpval=0,fallboost=0,counter=0;
    boolean criticalmode=false;
   boolean goright=false,goleft=false,gojump=false,goattack=false,gothrow=false,dashed=false,right=false,left=false,isdashing=false;
   /**
    * damage counts consecutive overlapplayer() calls in which this fighter is being hit; run()
    * blocks movement from 5 and stops changing playerx from 3.
    */
   int health=1000,chakra=0,damage=0;
   int runval=4,dashcounter=0,dashattackcounter=0,criticalval=0;
        boolean dashattack=false;
   /**
    * combohitcons sets the knockback step (2 px per pass) and the bounds of the hit window in
    * overlapplayer().
    */
   int  combohitcons=2;
   int combohitcount1,combohitcount2,combohitcount3;
   boolean combohit1,combohit2,combohit3;
   boolean combostrike1,combostrike2,combostrike3;
   int combostrikecount1,combostrikecount2,combostrikecount3;
   int throwtimer=0;
   boolean attack;
   boolean busywithspecial=false;
   Sprite projectile;
   boolean illusion=false;
   boolean jumper=true,runner=true;
   boolean burn=false,dead=false,paralyse=false;
   int enemyhealth=1000,enemychakra=1000;
    int deadcounter=0;
    int attackval=0;
    int lifecounter=0;
    boolean superthrow=false;
    Sound hit=Gdx.audio.newSound(Gdx.files.internal("data/myhit.wav"));
   Sound dashsound=Gdx.audio.newSound(Gdx.files.internal("data/newmiss.wav"));
   Sound smokesummon= Gdx.audio.newSound(Gdx.files.internal("data/smokesummon.wav"));
   /**
    * collide() writes all five slots.
    */
   Rectangle groundboxes[]=new Rectangle[5];
   
   boolean isthrow=false;
   thrower mythrower=new thrower();
   
    AnimationEngine ghost1,playerdef,bufferdef,ghost2,spark,deadsmoke,hitspark,wave;
    Rectangle playerbox;
 
   
        Texture sparktex,wavetex,deadsmoketex;
        AnimationEngine firehit;
        Texture firehittex;
    public CharacterBasic(Sprite icon,AnimationEngine playerstand,AnimationEngine playerrun,AnimationEngine playerjump,AnimationEngine playerattack,AnimationEngine playerjumpattack,AnimationEngine playerdash,AnimationEngine playerdamage,AnimationEngine playerthrow,Sprite projectile){

        // The first thrower is launched from the start position with projecty set to -400
        // beforehand; throwattack() replaces it with a new one on each throw.
        mythrower.projecty=-400;
        mythrower.height=50;
        // A copy of the projectile is kept for later throws, while this first launch uses the
        // caller's sprite.
        this.projectile=new Sprite(projectile);
        mythrower.throwfunc(projectile, playerx, playery, left, right);
       this.playerstand=playerstand;
       this.playerjump=playerjump;
       this.playerrun=playerrun;
       this.playerattack=playerattack;
       this.playerdash=playerdash;
       this.playerjumpattack=playerjumpattack;  
       this.playerdamage=playerdamage;
       this.playerthrow=playerthrow;
       this.icon=icon;
       throwtimer=0;
       
       // ghost images drawn behind the player while dashing
       ghost1=new AnimationEngine(playerstand.tex,4,1);
       ghost1.setslowtime(0.05f);
       ghost1.buildanimation();
       // playerdef starts as ghost1 until run() picks a real animation; playerbox takes the
       // Rectangle held by ghost1.anibox, and collide() repositions and resizes that object on
       // each call.
       playerdef=ghost1;
        playerbox=playerdef.anibox;
      
       bufferdef=playerdef;
       ghost2=new AnimationEngine(playerstand.tex,4,1);
       ghost2.setslowtime(0.05f);
       ghost2.buildanimation();
       ghost1.a=0.4f;
       ghost2.a=0.3f;
       sparktex=new Texture(Gdx.files.internal("data/hitspark.png"));
       wavetex=new Texture(Gdx.files.internal("data/wave.png"));
        deadsmoketex=new Texture(Gdx.files.internal("data/smoke.png"));
        deadsmoke=new AnimationEngine(deadsmoketex,3,1);
       deadsmoke.setslowtime(0.05f);
       deadsmoke.buildanimation();
       deadsmoke.width=120;
      deadsmoke.height=110;
      
       spark=new AnimationEngine(sparktex,4,1);
       spark.setslowtime(0.05f);
       spark.buildanimation();
       spark.width=120;
      spark.height=110;
      // hitspark and spark are one object, so draw() positions it twice and draws it once, during
      // a hit.
      hitspark=spark;
      
       wave=new AnimationEngine(wavetex,3,1);
      wave.setslowtime(0.05f);
       wave.buildanimation();
       wave.width=60;
      wave.height=110;
   firehittex=new Texture(Gdx.files.internal("data/firehit.png"));
    firehit=new AnimationEngine(firehittex,3,1);
    firehit.setslowtime(0.05f);
    firehit.buildanimation();
    firehit.width=120;
    firehit.height=120;
    firehit.a=0.8f;
    }
 @Override
    public void jump(){
         // A jump starts only while counterjumpval is 0, which collide() keeps only on calls that
         // began on the ground; the else branch clears jump and jumpval, so rising happens only on
         // calls where this condition holds.
         if(gojump&&counterjumpval==0&&(jumper==true)&&!dead&&!busywithspecial){
         jump=true;
         counterjumpval++;
       
       
        }
         else{
             jump=false; jumpval=0;}
            
        if(jump){
         jumpval++;
         // With criticalval 0 each such call raises the player 8 px, until jumpval reaches 24.
         if(jumpval<(defjumpval/2)&&jumpval>0){
        playery+=criticalval+8;
     
         }
         else{
             jumpval=0;
             jump=false;
         }
       }
        
       }
@Override
public void run(Sprite background){
    // Right-hand movement limit, used by overlapplayer() and shadowimage(): e.g. a 2000 px
    // background and a 150 px animation give 2000-100-150 = 1750.
    backgroundwidth=(int)background.getWidth()-100-playerdef.width;
    
       // Movement is blocked while paralysed, busy, dead, hit (damage 5 or more, combohit1 or a
       // running combohitcount1) or during a combo strike; on the ground an attack also blocks it,
       // but not in the air or mid-jump.
       if(!paralyse&&(!busywithspecial)&&(!dead)&&damage<5&&!combohit1&&combohitcount1==0&&!combostrike1&&runner==true&&((!attack&&collide)||(!collide)||jump)){  
      if(goright&&playerdef.x+playerdef.width<background.getWidth()-playerdef.width){
        run=true;
        flip=false;
        right=true;
        left=false;
        // Facing still changes when the position doesn't: from damage 3 the direction flags update
        // but playerx stays.
        if(damage<3&&!combohit1&&combohitcount1==0){
        if(playerx<background.getWidth())
        playerx+=runval+criticalval;
        }
       
        }
     else if(goleft&&playerx>playerdef.width)
            {
                run=true;
            if(damage<3&&!combohit1&&combohitcount1==0){
                if(playerx>100)
            playerx-=runval+criticalval;
           
        }
            flip=true;
            left=true;
            right=false;
         }
       
        
     else run=false;
       }
   // pick the animation matching the current state
   if(!busywithspecial&&!dead){
       // Animation priority: being hit, then a throw in timer ticks 1 to 19, then dash, ground
       // attack, air attack, standing and jumping, with running as the fallback.
       if(this.combohit1)playerdef=playerdamage;
       else if(mythrower.throwtimer>0&&mythrower.throwtimer<20) playerdef=playerthrow;
      else if((dashed&&dashcounter<=20)||!run||!collide||jump||attack)
       {
          if(dashed&&dashcounter<20){
              playerdef=playerdash;
           }
          else
            if((collide&&!jump)||attack){
          
          if(attack&&mycollide){
            playerdef=playerattack;
          }
          else if(attack&&!mycollide){
             playerdef=playerjumpattack;
                // An air attack drags the fighter down 10 px per call while airborne and above 80,
                // on top of the gravity in collide().
                if((!collide&&playery>80)){
                  playery-=10;  
                }
          }
          else if(collide&&!jump)
            playerdef=playerstand; 
        
    }
          else
            playerdef=playerjump;
        }
   else
      playerdef=playerrun; 
      
       }
        
    }
@Override	
public void dash(){
  shadowimage();
    
   }

@Override
public void overlapplayer(Object... otherplayer){
    // Each argument must be a CharacterBasic or the cast throws ClassCastException; playercollide
    // reflects only the last argument.
    for(Object ro : otherplayer){
           CharacterBasic enemy[]=new  CharacterBasic[1];
   for(int i=0;i<enemy.length;i++){
   enemy[i]=(CharacterBasic)ro;
   if(playerbox.overlaps(enemy[i].playerbox)&&!enemy[i].dashed) {
   playercollide=true;
   
    }
   else {
    playercollide=false;
    }
    
    
    // A projectile hit on an enemy already marked as damaged takes one extra health point per
    // call.
    if(enemy[i].playerbox.overlaps(mythrower.throwblock)&&enemy[i].damage>0) enemy[i].health--;
   if((playerbox.overlaps(enemy[i].playerbox)&&attack)||enemy[i].playerbox.overlaps(mythrower.throwblock))
   {
        enemy[i].damage++;
       enemy[i].playerdef=enemy[i].playerdamage;
       mythrower.projecty=-100;
    // Health is taken only when a hit chain starts: with attackval 0 and criticalval 0 the first
    // contact costs 5, and later contacts only raise damage until combohit1 clears.
    if(enemy[i].damage>0&&!enemy[i].combohit1) {enemy[i].combohit1=true; hit.play();enemy[i].paralyse=true;enemy[i].health-=attackval+5+this.criticalval;}    
  }
   else
      enemy[i].damage=0;
   // combohitcount1 advances once per call while the enemy stays hit and drives the knockback and
   // release below.
   if(enemy[i].combohit1)
     enemy[i].combohitcount1++;
   else
       enemy[i].combohitcount1=0; }
   
      // knock the hit enemy back, then release it once the combo time is over
      for(int i=0;i<enemy.length;i++){
        // With combohitcons 2 the knockback runs while the count is 1 to 99; at 100 this test
        // fails and, as 100 exceeds the release bound of 64, the else branch frees the enemy.
        if(enemy[i].combohitcount1>0&&enemy[i].combohitcount1<(combohitcons*20)+60)
           {if(mycollide){
         // The push, 2 px per pass away from the attacker, happens only while the attacker is
         // grounded and not jumping; otherwise an airborne enemy above 50 is pulled down 2 px.
         if(this.left&&enemy[i].playerx>(100-enemy[i].combohitcons))
         enemy[i].playerx-=combohitcons;
         else if(this.right&&(playerx<backgroundwidth-100+enemy[i].combohitcons))
         enemy[i].playerx+=combohitcons;
         // Lifts are whole px: combohitcons/3 is rounded and combohitcons/2 is integer division,
         // so with 2 both a super throw and a plain hit lift 1 px per pass.
         if(!enemy[i].superthrow)
         enemy[i].playery+=Math.round(combohitcons/3f);
        else enemy[i].playery+=combohitcons/2;}
        else if(!enemy[i].collide&&enemy[i].playery>50) enemy[i].playery-=2;
          }
        else if(enemy[i].combohitcount1>(combohitcons*2)+60)
        {  
       
         // Release clears every hit state at once, so the enemy can move, be hit afresh and lose
         // health again.
         enemy[i].combohit1=false;
        enemy[i].burn=false;
         enemy[i].combohitcount1=0;
         enemy[i].damage=0;
         enemy[i].superthrow=false;
         enemy[i].paralyse=false;
        }
    }
   // Attacking starts a strike whose counter advances once per argument; at 6 to 19 a grounded
   // fighter lunges 6 px per call, and above 20 the strike resets.
   if(attack&&!combostrike1){
       combostrike1=true;
   }
          if(combostrike1)
            combostrikecount1++;
          else
              combostrikecount1=0;
}
   if(combostrikecount1>5&&combostrikecount1<20&&mycollide){
    if(this.right&&playerx<this.backgroundwidth)
     playerx+=6;
    else if(this.left&&playerx>100)
     playerx-=6;
    
     }
    if(combostrikecount1>20){
         combostrike1=false;
         combostrikecount1=0;
         
        }
   
}




@Override
    public void playercam(OrthographicCamera cam,Sprite background){
         // The camera follows only while the player is more than 600 px from both horizontal edges
         // (300 vertically), so it stops at the borders and keeps its last value.
         if(playerdef.x>600&&playerdef.x<background.getWidth()-600)
         screenx=playerdef.x;
         if(playerdef.y>300&&playerdef.y<background.getHeight()-300)
      screeny=playerdef.y;
  cam.position.x=screenx;
  cam.position.y=screeny;
 
         counter++;
    }

    void draw(SpriteBatch sb){
        lifecounter++;

        // Drawing comes before the position copy at the end, so playerdef is drawn at the
        // coordinates stored by the previous draw() or collide().
        playerdef.anidraw(sb,1,0);
        // During a super throw the hit animation spins 25 degrees per draw.
        if(superthrow)playerdamage.degrees=lifecounter*25;
        else playerdamage.degrees=0;
        playerdef.xflip=flip;
        // Ghost trails show for the first 19 dash calls or while illusion is set.
        if((dashed&&dashcounter<20)||illusion)
        {
         ghost1.anidraw(sb,1,0);
       ghost2.anidraw(sb,1,0);
        ghost1.xflip=flip;
        ghost2.xflip=flip;
        }
        
        
        // Effects sit on the side the fighter faces: half an effect width to the left when facing
        // left, otherwise to the right.
        if(left){
       spark.x=playerx-spark.width/2;
       spark.y=playery;
       hitspark.x=playerx-spark.width/2;
       hitspark.y=playery;
       wave.x=spark.x;wave.y=spark.y;
           firehit.x=playerx-firehit.width/2+8;
        }
       else {
            firehit.x=playerx+firehit.width/2-8;
           spark.x=playerx+spark.width/2;
           spark.y=playery;
       hitspark.x=playerx+spark.width/2;
       hitspark.y=playery;
        wave.x=spark.x;wave.y=spark.y;
          }
       
    // Hit effects show only while this fighter is in a hit chain; the fire effect also needs burn.
    if(combohit1)
    {
        hitspark.anidraw(sb,1,0);
            firehit.y=spark.y;
            if(burn)firehit.anidraw(sb,1,0);
        
        hitspark.xflip=flip;
       wave.anidraw(sb,1,0);
       wave.xflip=flip;
    }   
        // alignanimations() positions only the stand, run, jump, dash and jump-attack animations;
        // the attack, damage and throw animations get coordinates only while they are playerdef.
        alignanimations();
        
        
        playerdef.x=playerx;
        playerdef.y=playery;
    }
@Override
  public  void collide(Object... rec){
     
      // The hit box follows the position and takes the size of the current animation's box on each
      // call.
      playerbox.x=playerx;
      playerbox.y=playery;
      playerbox.setWidth(playerdef.anibox.getWidth());
      playerbox.setHeight(playerdef.anibox.getHeight());
     
     // this.collide still holds the previous call's ground result here.
     if(!this.collide)
     counterjumpval++;
     else counterjumpval=0;
     
      // fallboost adds 2 px to the fall once counter, advanced in playercam, reaches a multiple of 5
      // during a jump-animation fall.
      if((playerdef==playerjump)&&!jump){  if(counter%5==0) fallboost=2;}
       else {counter=0;fallboost=0;}
      // gravity: fall while not on the ground
      if(!jump)
      
        if(collide)
            {collide=false;
            // collide is cleared before the ground test below, so it ends true only if some box
            // overlaps on this call; a call that started grounded applies no fall.
            playerdef.x=playerx;
            playerdef.y=playery;
            }
  
   else if(!dashed||dashcounter>20){
            // The fall is 7 px per frame, 9 with fallboost, while above 40, e.g. 45 to 38; there is
            // none during the first 20 dash frames.
            if(playery>40)
               playery-=fallboost+7;
            playerdef.x=playerx;
           playerdef.y=playery;
           }
   
    
  
       // Every argument is cast to Rectangle and written into all five slots, so groundboxes ends
       // holding the last argument five times; any overlap sets collide, mycollide is set to
       // not-jumping, and without an overlap mycollide keeps its previous value.
       for(Object ro : rec){
   Rectangle r[]=new Rectangle[5];
   for(int i=0;i<5;i++){
   
    r[i] = (Rectangle)ro;
   groundboxes[i]=r[i];
   if(playerbox.overlaps(r[i])) {
      collide=true;
      
      if(!this.jump)
      mycollide=true; 
      else
        mycollide=false;
    }
   
       }
       }
      
      }
@Override
 public void attack(){
  // attack mirrors goattack on each call.
  if(this.goattack){
      this.attack=true;
      
  }
  else
      this.attack=false;
    
 }
    
  /**
   * Copies the given animation's frame state into both ghosts and moves each a fixed step toward
   * its x (away when equal): with runval 4, 27.5 px for ghost1 and 25.5 px for ghost2.
   */
  void shadows(AnimationEngine playerdef){
      bufferdef=playerdef;
      ghost1.currentframe=bufferdef.currentframe;
      ghost1.ani=bufferdef.ani;
      ghost1.width=bufferdef.width;
      ghost1.height=bufferdef.height;
      ghost1.row=bufferdef.row;
      ghost1.col=bufferdef.col;

     
     
      ghost2.currentframe=bufferdef.currentframe;
      ghost2.ani=bufferdef.ani;
      ghost2.width=bufferdef.width;
      ghost2.height=bufferdef.height;
      ghost2.row=bufferdef.row;
      ghost2.col=bufferdef.col;
      
      ghost1.a=0.5f;
      ghost2.a=0.5f;
      if(ghost1.x>playerdef.x)
      ghost1.x-=runval+24-0.5f;
      else
      ghost1.x+=runval+24-0.5f; 
      
      if(ghost2.x>playerdef.x)
      ghost2.x-=runval+23-1.5f;
      else
      ghost2.x+=runval+23-1.5f; 
      
  }
  
    /**
     * Runs on each dash() call: mirrors the current animation into the ghosts, counts dash calls,
     * plays the dash sound on the first, moves 25 px per call for calls 1 to 19 with the ghosts
     * trailing; when not dashing the ghosts snap onto playerdef.
     */
    void shadowimage(){
      bufferdef=playerdef;
      ghost1.currentframe=bufferdef.currentframe;
      ghost1.ani=bufferdef.ani;
      ghost1.width=bufferdef.width;
      ghost1.height=bufferdef.height;
      ghost1.row=bufferdef.row;
      ghost1.col=bufferdef.col;
     
     
      ghost2.currentframe=bufferdef.currentframe;
      ghost2.ani=bufferdef.ani;
      ghost2.width=bufferdef.width;
      ghost2.height=bufferdef.height;
      ghost2.row=bufferdef.row;
      ghost2.col=bufferdef.col;
      
      ghost1.a=0.5f;
      ghost2.a=0.5f;
      if(this.dashed&&!this.dead) {dashcounter++;
                                   if(dashcounter==1)dashsound.play();
      }
       else dashcounter=0;
       // dashattack stays set until its counter passes 40 and is set again on the next call while
       // still dashed.
       if(dashed&&runner) dashattack=true;
       if(dashattack)
           dashattackcounter++;
       if(dashattackcounter>40){
        dashattack=false;
        dashattackcounter=0;
       }
     
      if(!dead&&this.dashed&&dashcounter<20&&runner){
          
           if(left&&playerx>100)
          playerx-=25;
     else if(right&&playerx<this.backgroundwidth)
          playerx+=25;
      ghost1.y=playerdef.y;
      ghost2.y=playerdef.y;
      if(ghost1.x>playerdef.x)
      ghost1.x-=runval+24-0.5f;
      else
      ghost1.x+=runval+24-0.5f; 
      
      if(ghost2.x>playerdef.x)
      ghost2.x-=runval+23-1.5f;
      else
      ghost2.x+=runval+23-1.5f; 
      }
    else{
        ghost1.x=playerdef.x;
        ghost2.x=playerdef.x;
      ghost1.y=playerdef.y;
      ghost2.y=playerdef.y; 
    }
  }
  void alignanimations(){
      
       playerjump.x=playerx;
       playerrun.x=playerx;
       playerstand.x=playerx;
       playerdash.x=playerx;
       playerjumpattack.x=playerx;
       
       playerjump.y=playery;
       playerrun.y=playery;
       playerstand.y=playery;
       playerdash.y=playery;
       playerjumpattack.y=playery;
      
  }

    @Override
    public void throwattack(Sprite thrower, Background background,SpriteBatch sb) {
     
        // A new throw starts only when none is active; isthrow clears once the projectile is
        // within 100 px of either background edge or beyond it, or its timer passes 50.
        if(gothrow&&!isthrow){isthrow=true;
       mythrower=new thrower();
       mythrower.throwfunc(projectile,playerx,playery,left,right);
        }
        // The current projectile advances and is drawn on every call, whether or not a throw has
        // just started.
        mythrower.height=50;
        mythrower.throwaway(left,right,false);
        mythrower.throwdraw(sb,false);
  
       if(mythrower.projectx<100||mythrower.projectx>background.currentbackground.getWidth()-100||mythrower.throwtimer>50)
         isthrow=false;
     
      
        }
         /**
          * Frees the eight animations given to the constructor, the four effects it makes and the
          * three sounds.
          */
         void killmyplayer(){
         playerstand.destroy();
         playerrun.destroy();
         playerjump.destroy();
         playerjumpattack.destroy();
         playerdash.destroy();
         playerattack.destroy();
         playerdamage.destroy();
         playerthrow.destroy();
         spark.destroy();
         wave.destroy();
         deadsmoke.destroy();
         firehit.destroy();
        hit.dispose();
        dashsound.dispose();
       smokesummon.dispose();
        }
}

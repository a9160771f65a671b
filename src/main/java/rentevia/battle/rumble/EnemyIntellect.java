/*
 * Steers one computer fighter (enemyblock) against a target (followblock) by turning random rolls
 * and the two fighters' positions into the strings "true", "false", "left", "right" or "stand".
 * Each call of aibrain(counter) sets the roll ranges from dlevel, rerolls on tick intervals and
 * switches steer mode on or off. The getters keep no state and read whatever aibrain last left.
 */
package rentevia.battle.rumble;

import java.util.Random;

public class EnemyIntellect {

	String playerrun = "";
	String playerjump = "";
	String playerattack = "";
	/**
	 * While true, getrunstate ignores distance and walks one way (randomval 0 right, 1 left) until
	 * aibrain ends it.
	 */
	boolean steermode = false;
	int randomval = 0;
	int longrandomval = 0;
	int steermodeval = 0;
	String dlevel = "";
	int speciallevel = 600;
	int normallevel = 3;
	Random random;

	CharacterBasic followblock ;
	CharacterBasic enemyblock ;

	public EnemyIntellect(CharacterBasic enemyblock ,CharacterBasic followblock ){
		// dlevel starts as "normal"; MyGame.difficulty() may change it, and aibrain reads it each
		// tick.
		dlevel = "normal";
		random = new Random();
		this.followblock = followblock;
		this.enemyblock = enemyblock;
		randomval=random.nextInt();
		longrandomval = random.nextInt();
	}

	public void aibrain(int counter){
		if(dlevel.equals("easy")){
			normallevel = 4; speciallevel = 690;
		}
		else if(dlevel.equals("normal")){
			normallevel = 3; speciallevel = 580;
		}
		else if(dlevel.equals("hard")){
			normallevel = 2; speciallevel = 500;
		}
		// The roll is in [0, normallevel) and most behaviour acts only on 0 or 1, so hard always
		// acts, normal in 2 of 3 rolls and easy in 2 of 4.
		if(counter % 70 == 0) {randomval=random.nextInt(normallevel);}
		// This is rerolled every other tick in [0, speciallevel). Each special attack matches one
		// exact value, so each roll has about a 1 in speciallevel chance.
		if(counter % 2 == 0) {longrandomval = random.nextInt(speciallevel);}
		// Counted here and again below while steering, so steer mode gains 2 a tick: it is 2 on
		// its first tick and reaches 152, past 150, 75 ticks later.
		steermodeval++;
		// Tested only while standing; in steer mode getrunstate never returns "stand", so steering
		// cannot restart before it ends.
		if((randomval == 0 || randomval == 1) && getrunstate().equals("stand")){
			if(enemyblock.playery > followblock.playery + followblock.playerbox.height){
				steermode = true;
			}
		}
		if(getrunstate().equals("stand")) {if(enemyblock.playery < followblock.playery - followblock.playerbox.height - 150){ steermode = true; }}
		if(steermode) {steermodeval++;} else{ steermodeval = 0; }
		if(steermodeval > 150) {steermode = false;}
	}

	public String getattackstate(){
		if(randomval == 0){
			if(enemyblock.playerx > followblock.playerx - 180 && enemyblock.playerx < followblock.playerx + 180){
				if(enemyblock.playery < followblock.playery + 90 && enemyblock.playery > followblock.playery - 90){
					return "true";
				}
			}
		}
		return "false";
	}

	public String getSpecialAttackState(){
		// The cross checks end at once because && stops on the first false and each other method
		// fails its own value test, which holds while 10, 15 and 25 stay distinct.
		if(longrandomval == 10 && getSpecialAttackState2().equals("false") && getSpecialAttackState3().equals("false")) {if(enemyblock.playerx > followblock.playerx - 180 &&
				enemyblock.playerx < followblock.playerx + 180){
			if(enemyblock.playery < followblock.playery + 90 && enemyblock.playery > followblock.playery - 90){
				return "true";
			}
		}}
		return "false";
	}

	public String getSpecialAttackState2(){
		if(longrandomval == 15 && getSpecialAttackState().equals("false") && getSpecialAttackState3().equals("false")){if(enemyblock.playerx > followblock.playerx - 180 &&
				enemyblock.playerx < followblock.playerx + 180){
			if(enemyblock.playery < followblock.playery + 90 && enemyblock.playery > followblock.playery - 90){
				return "true";
			}
		}}
		return "false";
	}

	public String getSpecialAttackState3(){
		if(longrandomval == 25 && getSpecialAttackState().equals("false") && getSpecialAttackState2().equals("false")){
		return "true";}
		return "false";
	}

	public String getSpecialAttackState4(){
		if(longrandomval == 20 ) {return "true";}
		return "false";
	}

	/**
	 * Outside steer mode, rolls 0 and 1 chase: "left" when the enemy's x is past the target's
	 * right edge, "right" when it is below the target's x, otherwise "stand". In steer mode, other
	 * rolls give "false".
	 */
	public String getrunstate(){
		if(!steermode){
			if(randomval == 0 || randomval == 1){
				if(enemyblock.playerx > followblock.playerx + followblock.playerbox.getWidth()){
					return "left";
				}
				else if(enemyblock.playerx < followblock.playerx){
					return "right";
				}
				else{ return "stand"; }
			}
			else{ return "stand"; }
		}
		if(steermode){
			if(randomval == 0) { return "right"; }
			if(randomval == 1) { return "left"; }
		}
		return "false";
	}

	public String getjumpstate(){
		if(randomval == 0 || randomval == 1){
			if((enemyblock.playery < followblock.playery) || (followblock.busywithspecial && randomval == 1))
			{ return "true"; }
			else{ return "false"; }
		}
		return "false";
	}

	public String getdashstate(){
		if(randomval == 1) { return "true"; }
		else{ return "false"; }
	}

}

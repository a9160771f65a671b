/*
 * Builds one playable fighter from a character name and runs it frame by frame: the constructor
 * loads only that character's textures, sounds and AnimationEngine strips and wraps the basic ones
 * in a CharacterBasic held as defplayer. PlayerSetup is the per-frame update; it advances the
 * shared counter, runs the intro smoke, chakra regeneration, low-health tint and death sequence,
 * stores the opponents, and moves and collides defplayer against the ground boxes and enemies.
 * playerattacks turns the gofirst to gofourth requests into up to four special attacks, each gated
 * by chakra and timed by its own counter, with the attacking ones hitting each enemy whose box
 * overlaps theirs. For naruto and kiba the first special spawns clone1, a second DerivedPlayers
 * steered through enemyintel by an EnemyIntellect and updated and drawn from inside this object.
 * DrawPlayer renders the summon, fighter, thrown shurikens and clone, killplayer frees the
 * character's assets, and revive restores a dead fighter.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class DerivedPlayers {

		/**
		 * Only the field matching the name passed to the constructor is built; the other three
		 * stay null, so the == comparisons against them throughout the class pick the branch for
		 * the active character.
		 */
		CharacterBasic naruto;
		CharacterBasic sasuke;
		CharacterBasic kiba;
		CharacterBasic choji;
		/**
		 * The CharacterBasic being played, set by the constructor to the one character it built;
		 * every per-frame method reads and changes the fighter through this field.
		 */
		CharacterBasic defplayer;
		/**
		 * Opponents stored by PlayerSetup on each call; enemy2 and enemy3 hold this object itself
		 * when the caller passes null, which is how the clone code tells that no real second enemy
		 * exists.
		 */
		DerivedPlayers enemy;
		DerivedPlayers enemy2;
		DerivedPlayers enemy3;
		/**
		 * AI that steers clone1; a new one is created each time the first special of naruto or
		 * kiba spawns a clone.
		 */
		EnemyIntellect cloneintel1; 
		EnemyIntellect cloneintel2;
		EnemyIntellect cloneintel3;
		
		
		/**
		 * Set from PlayerSetup's back argument on each call; its current background width bounds
		 * the superdog spin and the chidori dash.
		 */
		Background background;
		/**
		 * Projectile used by sasuke's fire shot and naruto's rasengan; a fresh thrower replaces it
		 * when either attack starts, and the constructor primes it with a fireshot throw.
		 */
		thrower specialthrow;
		/**
		 * Requests for the four specials, set from outside this class and read in playerattacks;
		 * nothing here clears them, so while a request stays true its special starts again
		 * whenever chakra passes the threshold.
		 */
		boolean gofirst;
		boolean gosecond;
		boolean gothird;
		boolean gofourth;
		/**
		 * True while a special is running; each special's own timeline sets it back to false when
		 * it ends, and revive clears all four.
		 */
		boolean firstspecialattack;
		boolean secondspecialattack;
		boolean thirdspecialattack;
		boolean fourthspecialattack;
		/**
		 * Frames elapsed in each special: incremented once per playerattacks call while the
		 * matching flag is set and the fighter is alive, reset to 0 otherwise, so each timeline
		 * below starts at frame 1.
		 */
		int firstspecialcounter = 0;
		int secondspecialcounter = 0;
		int thirdspecialcounter = 0;
		int fourthspecialcounter = 0;
		/**
		 * Call counter advanced by PlayerSetup; it drives the intro, the low-health flashing and
		 * the sine motions, and several specials reset it to 2, which makes PlayerSetup's intro
		 * branch for values below 5 run again on the next calls.
		 */
		int counter = 0;
		/**
		 * HUD readiness flags recomputed on every playerattacks call from chakra; only their last
		 * assignment in that method counts.
		 */
		boolean xready = false;
		boolean yready = false;
		/**
		 * Becomes true when counter reaches 6, after the summoning smoke.
		 */
		boolean loaded = false;
		/**
		 * Only clone1 is used; it is created for naruto and kiba on the first PlayerSetup call and
		 * replaced when their first special spawns a clone.
		 */
		DerivedPlayers clone1, clone2,clone3;
		/**
		 * Right-hand bound for kiba's superdog spin: background width minus 200, recomputed in
		 * PlayerSetup.
		 */
		int limit;
		
		/**
		 * Replaced by the varargs ground boxes on every PlayerSetup call and passed on to collide
		 * and to the clone's update.
		 */
		Object[] groundbox = new Rectangle[5];
		
		/**
		 * Field initialisers run before the constructor body, so every instance, each clone
		 * included, loads these icon and shuriken textures.
		 */
		Texture naruicontex = new Texture(Gdx.files.internal("data/naruicon.png"));
		Texture sasuicontex = new Texture(Gdx.files.internal("data/naruicon.png"));
		Sprite naruicon = new Sprite(naruicontex);
		Sprite sasuicon = new Sprite(sasuicontex);
				
		/**
		 * Shared by all four characters as the thrown item, drawn through throwattack in
		 * DrawPlayer.
		 */
		Texture shurikenstex = new Texture(Gdx.files.internal("data/shurikens.png"));
		Sprite shurikens = new Sprite(shurikenstex);
		
		Sprite fireshotsprite;
		Texture rasengantex;
		AnimationEngine rasengan;
		Sprite rasengansprite;
		Sound rasengansound;
			
		Texture narutostandtex;
		Texture narutoruntex;
		Texture narutojumptex;
		Texture narutoattacktex;
		Texture narutodashtex;
		Texture narutojumpattacktex;
		Texture narutodamagetex;
		Texture narutothrowtex;
		Texture narutorasenchargetex;
		Texture narutorasenthrowtex;
		Texture narutosealstarttex;
		Texture narutosealtex;
		Sprite thrower;
				
		AnimationEngine narutostand;
		AnimationEngine narutorun;
		AnimationEngine narutojump;
		AnimationEngine narutoattack;
		AnimationEngine narutojumpattack;
		AnimationEngine narutodamage;
		AnimationEngine narutodash;
		AnimationEngine narutothrow;
		AnimationEngine narutoseal;
		AnimationEngine narutosealstart;
		AnimationEngine narutorasenthrow;
		AnimationEngine narutorasencharge;
		
		Texture gamabuntatex;
		Texture gamabuntastarttex;
		Texture gamaslamtex;
		Sprite gamabunta;
		Sprite gamabuntastart;
		Sprite gamaslam;
		
		AnimationEngine fireshot;
		Texture fireshottex;
				
		Texture sharingantex;
		Sprite sharingan;
		
		Sound lightning;
		Sound chidscream;
		Sound katon;
		
		Texture sasukespinstarttex;
		Texture sasukespintex;
		Texture sasukestandtex;
		Texture sasukeruntex;
		Texture sasukedashtex;
		Texture sasukejumptex;
		Texture sasukeattacktex;
		Texture sasukethrowtex;
		Texture sasukejumpattacktex;
		Texture sasukedamagetex;
		Texture sasukechidoritex;
		Texture chidoritex;
		Texture fireattacktex;
		
		AnimationEngine sasukestand;
		AnimationEngine sasukedamage;
		AnimationEngine sasukerun;
		AnimationEngine sasukejump;
		AnimationEngine sasukedash;
		AnimationEngine sasukeattack;
		AnimationEngine sasukethrow;
		AnimationEngine sasukejumpattack ;
		AnimationEngine sasukechidori;
		AnimationEngine sasukespin;
		AnimationEngine sasukespinstart;
		AnimationEngine chidori;
		AnimationEngine fireattack;
		
		Texture akamarutex;
		Sprite akamaru;
				
		Texture kibaruntex;
		Texture kibajumptex;
		Texture kibastandtex;
		Texture kibadashtex;
		Texture kibaattacktex;
		Texture kibajumpattacktex;
		Texture kibathrowtex;
		Texture kibadamagetex;
		Texture kibakibatex;
		Texture kibaakamarutex;
		Texture kibakibaspintex;
		Texture kibaspintex;
		Texture kibastarttex;
		Texture kibaspinstarttex;
		Texture superdogstarttex;
		Texture superdogspintex;
		AnimationEngine superdog;
		AnimationEngine superdogspin;
		AnimationEngine kibastart;
		AnimationEngine kibaspinstart;
		AnimationEngine kibarun;
		AnimationEngine kibastand;
		AnimationEngine kibajump;
		AnimationEngine kibaattack;
		AnimationEngine kibajumpattack;
		AnimationEngine kibadash;
		AnimationEngine kibathrow;
		AnimationEngine kibadamage;
		AnimationEngine kibaakamaru;
		AnimationEngine kibakiba;
		AnimationEngine kibakibaspin;
		AnimationEngine kibaspin;
		
		
		Texture chojiruntex;
		Texture chojijumptex;
		Texture chojistandtex;
		Texture chojidashtex;
		Texture chojithrowtex;
		Texture chojidamagetex;
		Texture chojijumpattacktex;
		Texture chojiattacktex;
		Texture chojispinstarttex;
		Texture chojispintex;
		Texture choujiballstarttex;
		Texture choujiballtex;
		Texture chojilaunchstarttex;
		Texture chojilaunchtex;

		AnimationEngine chojirun;
		AnimationEngine chojistand;
		AnimationEngine chojijump;
		AnimationEngine chojiattack;
		AnimationEngine chojijumpattack;
		AnimationEngine chojidash;
		AnimationEngine chojidamage;
		AnimationEngine chojithrow;
		AnimationEngine chojispinstart;
		AnimationEngine chojispin;
		AnimationEngine chojiballstart;
		AnimationEngine choujiball;
		AnimationEngine chojilaunchstart;
		AnimationEngine chojilaunch;
		
		/**
		 * Summoned sprite: a copy of gamabunta for naruto or of akamaru otherwise, kept at scale 0
		 * until naruto's third special grows it; kiba's first special swaps in akamaru itself.
		 */
		Sprite summon;
		/**
		 * Hit box for the toad slam, copied from the summon's bounding rectangle on each call
		 * while it falls.
		 */
		Rectangle summonbox;
		
		/**
		 * Icon of the last enemy touched or hit, for the HUD; starts as naruicon.
		 */
		Sprite enemyicon;
		
		/**
		 * Loads assets for one of the names naruto, sasuke, kiba or choji and makes that character
		 * defplayer. The name must be one of these four: otherwise defplayer stays null and the
		 * summon setup at the end dereferences it. Apart from the fireshot and akamaru assets,
		 * which every instance builds, nothing for the other characters is loaded.
		 */
		public DerivedPlayers(String player)
		{
			if(player.equals("naruto"))
			{
			// Rasengan projectile strip, built at 180 by 140, the size the second special resets
			// it to before growing it.
			rasengantex = new Texture(Gdx.files.internal("data/rasengan.png"));
			rasengan = new AnimationEngine(rasengantex,4,1);
			rasengan.setslowtime(0.02f);
			rasengan.buildanimation();
			rasengan.width = 180; rasengan.height = 140;	
			rasengansprite = new Sprite(rasengantex);
			rasengansound =  Gdx.audio.newSound(Gdx.files.internal("data/rasper.wav"));
			
			narutostandtex = new Texture(Gdx.files.internal("data/narstandr.png"));
			narutoruntex = new Texture(Gdx.files.internal("data/narrunr.png"));
			narutojumptex = new Texture(Gdx.files.internal("data/narjumpr.png"));
			narutoattacktex = new Texture(Gdx.files.internal("data/naruattack.png"));
			narutodashtex = new Texture(Gdx.files.internal("data/narudash.png"));
			narutojumpattacktex = new Texture(Gdx.files.internal("data/narujumpattack.png"));
			narutodamagetex = new Texture(Gdx.files.internal("data/narudamage.png"));
			narutothrowtex = new Texture(Gdx.files.internal("data/naruthrow.png"));
			narutorasenchargetex = new Texture(Gdx.files.internal("data/rasencharge.png"));
			narutorasenthrowtex = new Texture(Gdx.files.internal("data/rasenthrow.png"));
			narutosealstarttex = new Texture(Gdx.files.internal("data/frogsealer.png"));
			narutosealtex = new Texture(Gdx.files.internal("data/frogseal.png"));
			thrower = new Sprite(narutodamagetex);
		
			narutostand = new AnimationEngine(narutostandtex,4,1);
			narutostand.setslowtime(0.5f);
			narutostand.buildanimation();
			narutostand.width = 120; narutostand.height = 90;	
			
			
			narutorun = new AnimationEngine(narutoruntex,6,1);
			narutorun.setslowtime(0.1f);
			narutorun.buildanimation();
			narutorun.width = 110; narutorun.height = 80;
	
			
			narutojump = new AnimationEngine(narutojumptex,2,1);
			narutojump.setslowtime(0.6f);
			narutojump.buildanimation();
			narutojump.width = 120; narutojump.height = 90;
	
			
			
			narutoattack = new AnimationEngine(narutoattacktex,8,1);
			narutoattack.setslowtime(0.05f);
			narutoattack.buildanimation();
			narutoattack.height = 120; narutoattack.width=  120;
					
			narutojumpattack = new AnimationEngine(narutojumpattacktex,6,1);
			narutojumpattack.setslowtime(0.05f);
			narutojumpattack.buildanimation();
			narutojumpattack.width = 120; narutojumpattack.height = 90;
				
			narutodamage = new AnimationEngine(narutodamagetex,2,1);
			narutodamage.setslowtime(0.4f);
			narutodamage.buildanimation();
			narutodamage.width = 80; narutodamage.height = 80;
			
			narutodash = new AnimationEngine(narutodashtex,2,1);
			narutodash.setslowtime(0.6f);
			narutodash.buildanimation();
			narutodash.width = 105; narutodash.height = 75;
	

			narutothrow = new AnimationEngine(narutothrowtex,3,1);
			narutothrow.setslowtime(0.1f);
			narutothrow.buildanimation();
			narutothrow.width = 110; narutothrow.height = 80;
	
			narutoseal = new AnimationEngine(narutosealtex,4,1);
			narutoseal.setslowtime(0.1f);
			narutoseal.buildanimation();
			narutoseal.width = 110; narutoseal.height = 80;
		
			narutosealstart = new AnimationEngine(narutosealstarttex,5,1);
			narutosealstart.setslowtime(0.1f);
			narutosealstart.buildanimation();
			narutosealstart.width = 110; narutosealstart.height = 80;
			
			narutorasenthrow = new AnimationEngine(narutorasenthrowtex,3,1);
			narutorasenthrow.setslowtime(0.005f);
			narutorasenthrow.buildanimation();
			narutorasenthrow.width = 110; narutorasenthrow.height = 80;
			
			narutorasencharge = new AnimationEngine(narutorasenchargetex,4,1);
			narutorasencharge.setslowtime(0.05f);
			narutorasencharge.buildanimation();
			narutorasencharge.width = 120; narutorasencharge.height = 87;
			
			// The three toad sprites are not drawn themselves; naruto's third special copies their
			// textures into summon for the idle, rise and slam phases.
			gamabuntatex = new Texture(Gdx.files.internal("data/gamabunta.png"));
			gamabuntastarttex = new Texture(Gdx.files.internal("data/gamaattackstart.png"));
			gamaslamtex = new Texture(Gdx.files.internal("data/gamaslam3D.png"));
			gamabunta = new Sprite(gamabuntatex);
			gamabuntastart = new Sprite(gamabuntastarttex);
			gamaslam =  new Sprite(gamaslamtex);
		
			
			// CharacterBasic takes the icon, the stand, run, jump, attack, jump attack, dash,
			// damage and throw strips in that order, then the shuriken sprite; the special-move
			// strips stay in this class.
			naruto = new CharacterBasic(naruicon, narutostand,narutorun,narutojump, narutoattack, narutojumpattack,narutodash,narutodamage,narutothrow,shurikens);
			defplayer = naruto;
			
			}
			
			// Built for every character because specialthrow is primed with it at the end of the
			// constructor and sasuke's first special throws it.
			fireshottex = new Texture(Gdx.files.internal("data/minifire.png"));
			fireshot = new AnimationEngine(fireshottex,3,1);
			fireshot.setslowtime(0.5f);
			fireshot.buildanimation();
			fireshot.width = 120; fireshot.height = 60;
			
			//attacks for sasuke
			if(player.equals("sasuke") )
			{
				// Drawn at 70 percent alpha beside sasuke during his fourth special; putting the
				// origin at its centre makes rotate spin it in place.
				sharingantex = new Texture(Gdx.files.internal("data/sharingan.png"));
				sharingan = new Sprite(sharingantex);
				sharingan.setSize( 90, 90);
				sharingan.setColor(1.0f, 1.0f, 1.0f, 0.7f);
				sharingan.setOrigin(sharingan.getWidth()/2, sharingan.getHeight()/2);
			
				// Played at frame 1 of the chidori charge, frame 51 of the chidori dash and frame
				// 1 of the fire shot respectively.
				lightning = Gdx.audio.newSound(Gdx.files.internal("data/Chidori.mp3"));
				chidscream = Gdx.audio.newSound(Gdx.files.internal("data/chidscream.mp3"));
				katon = Gdx.audio.newSound(Gdx.files.internal("data/katon.mp3"));
				
				sasukespinstarttex = new Texture(Gdx.files.internal("data/sasukespinstart.png"));
				sasukespintex = new Texture(Gdx.files.internal("data/sasukespin.png"));
				sasukestandtex = new Texture(Gdx.files.internal("data/sasukestand.png"));
				sasukeruntex = new Texture(Gdx.files.internal("data/sasukerun.png"));
				sasukedashtex = new Texture(Gdx.files.internal("data/sasukedash.png"));
				sasukejumptex = new Texture(Gdx.files.internal("data/sasukejump.png"));
				sasukeattacktex = new Texture(Gdx.files.internal("data/sasukeattack.png"));
				sasukethrowtex = new Texture(Gdx.files.internal("data/sasukethrow.png"));
				sasukejumpattacktex = new Texture(Gdx.files.internal("data/sasukejumpattack.png"));
				sasukedamagetex = new Texture(Gdx.files.internal("data/sasukedamage.png"));
				sasukechidoritex = new Texture(Gdx.files.internal("data/chid.png"));
				chidoritex = new Texture(Gdx.files.internal("data/chidstrike.png"));
				fireattacktex = new Texture(Gdx.files.internal("data/fireshot.png"));
				
				sasukestand = new AnimationEngine(sasukestandtex,3,1);
				sasukestand.setslowtime(0.5f);
				sasukestand.buildanimation();
				sasukestand.width = 120; sasukestand.height = 90;
				sasukedamage = new AnimationEngine(sasukedamagetex,2,1);
				sasukedamage.setslowtime(0.5f);
				sasukedamage.buildanimation();
				sasukedamage.width = 95; sasukedamage.height = 90;
			
				sasukerun = new AnimationEngine(sasukeruntex,6,1);
				sasukerun.setslowtime(0.1f);
				sasukerun.buildanimation();
				sasukerun.width = 110; sasukerun.height = 80;
				
				sasukejump = new AnimationEngine(sasukejumptex,4,1);
				sasukejump.setslowtime(0.3f);
				sasukejump.buildanimation();
				sasukejump.width = 120; sasukejump.height = 90;
		
				sasukedash = new AnimationEngine(sasukedashtex,2,1);
				sasukedash.setslowtime(0.1f);
				sasukedash.buildanimation();
				sasukedash.width = 105; sasukedash.height = 60;
		
				sasukeattack = new AnimationEngine(sasukeattacktex,9,1);
				sasukeattack.setslowtime(0.05f);
				sasukeattack.buildanimation();
				sasukeattack.width = 110; sasukeattack.height = 90;
			
				
				sasukethrow = new AnimationEngine(sasukethrowtex,3,1);
				sasukethrow.setslowtime(0.15f);
				sasukethrow.buildanimation();
				sasukethrow.width = 110; sasukethrow.height = 90;
				
				sasukejumpattack = new AnimationEngine(sasukejumpattacktex,5,1);
				sasukejumpattack.setslowtime(0.05f);
				sasukejumpattack.buildanimation();
				sasukejumpattack.width = 110; sasukejumpattack.height = 90;
				
				sasukechidori = new AnimationEngine(sasukechidoritex,5,1);
				sasukechidori.setslowtime(0.05f);
				sasukechidori.buildanimation();
				sasukechidori.width = 120; sasukechidori.height = 90;
			
				sasukespin = new AnimationEngine(sasukespintex,4,1);
				sasukespin.setslowtime(0.1f);
				sasukespin.buildanimation();
				sasukespin.width = 110; sasukespin.height = 80;
			
				sasukespinstart = new AnimationEngine(sasukespinstarttex,1,1);
				sasukespinstart.setslowtime(0.1f);
				sasukespinstart.buildanimation();
				sasukespinstart.width = 70; sasukespinstart.height = 80;
			
				sasukerun = new AnimationEngine(sasukeruntex,6,1);
				sasukerun.setslowtime(0.1f);
				sasukerun.buildanimation();
				sasukerun.width = 110; sasukerun.height = 80;
			
				chidori = new AnimationEngine(chidoritex,4,1);
				chidori.setslowtime(0.05f);
				chidori.buildanimation();
				chidori.width = 120; chidori.height = 85;
			
				fireattack = new AnimationEngine(fireattacktex,3,1);
				fireattack.setslowtime(0.35f);
				fireattack.buildanimation();
				fireattack.width = 120; fireattack.height = 85;
			
				sasuke = new CharacterBasic(sasuicon, sasukestand,sasukerun,sasukejump, sasukeattack, sasukejumpattack, sasukedash, sasukedamage,sasukethrow,shurikens);
				defplayer = sasuke;
			}
		
		
			// Loaded for every character because summon falls back to a copy of akamaru for anyone
			// but naruto.
			akamarutex = new Texture(Gdx.files.internal("data/akamaru.png"));
			akamaru = new Sprite(akamarutex);
			akamaru.setSize(44, 44);
			//sprites for kiba
			if(player.equals("kiba"))
			{
				kibaruntex = new Texture(Gdx.files.internal("data/kibarun.png"));
				kibajumptex = new Texture(Gdx.files.internal("data/kibajump.png"));
				kibastandtex = new Texture(Gdx.files.internal("data/kibastand.png"));
				kibadashtex = new Texture(Gdx.files.internal("data/kibadash.png"));
				kibaattacktex = new Texture(Gdx.files.internal("data/kibaattack.png"));
				kibajumpattacktex = new Texture(Gdx.files.internal("data/kibajumpattack.png"));
				kibathrowtex = new Texture(Gdx.files.internal("data/kibathrow.png"));
				kibadamagetex = new Texture(Gdx.files.internal("data/kibadamage.png"));
				kibakibatex =  new Texture(Gdx.files.internal("data/kibakiba.png"));
				kibaakamarutex = new Texture(Gdx.files.internal("data/kibaakamaru.png"));
				kibakibaspintex = new Texture(Gdx.files.internal("data/kibakibaspin.png"));
				kibaspintex = new Texture(Gdx.files.internal("data/kibaspin.png"));
				kibastarttex = new Texture(Gdx.files.internal("data/kibastart.png"));
				superdogstarttex = new Texture(Gdx.files.internal("data/superdog.png"));
				superdogspintex = new Texture(Gdx.files.internal("data/superdogspin.png"));
				
				// Single-frame strip drawn at 350 by 200, far larger than the usual 120 by 90
				// frames, during kiba's fourth special.
				superdog = new AnimationEngine(superdogstarttex,1,1);
				superdog.setslowtime(0.4f);
				superdog.buildanimation();
				superdog.width = 350; superdog.height = 200;
				
				superdogspin = new AnimationEngine(superdogspintex,3,1);
				superdogspin.setslowtime(0.05f);
				superdogspin.buildanimation();
				superdogspin.width = 226; superdogspin.height = 140;
				
				kibastart = new AnimationEngine(kibastarttex,1,1);
				kibastart.setslowtime(0.1f);
				kibastart.buildanimation();
				kibastart.width = 70; kibastart.height = 70;
				
				kibarun = new AnimationEngine(kibaruntex,6,1);
				kibarun.setslowtime(0.1f);
				kibarun.buildanimation();
				kibarun.width = 120; kibarun.height = 90;
				
				kibastand = new AnimationEngine(kibastandtex,2,1);
				kibastand.setslowtime(0.5f);
				kibastand.buildanimation();
				kibastand.width = 120; kibastand.height = 90;
			
				kibajump = new AnimationEngine(kibajumptex,2,1);
				kibajump.setslowtime(0.3f);
				kibajump.buildanimation();
				kibajump.width = 120; kibajump.height = 90;
			
				kibaattack = new AnimationEngine(kibaattacktex,8,1);
				kibaattack.setslowtime(0.05f);
				kibaattack.buildanimation();
				kibaattack.width = 120; kibaattack.height = 95;
			
				kibajumpattack = new AnimationEngine(kibajumpattacktex,4,1);
				kibajumpattack.setslowtime(0.05f);
				kibajumpattack.buildanimation();
				kibajumpattack.width = 120; kibajumpattack.height = 95;
			
				kibadash = new AnimationEngine(kibadashtex,2,1);
				kibadash.setslowtime(0.08f);
				kibadash.buildanimation();
				kibadash.width = 120; kibadash.height = 90;
			
				kibathrow = new AnimationEngine(kibathrowtex,3,1);
				kibathrow.setslowtime(0.1f);
				kibathrow.buildanimation();
				kibathrow.width = 120; kibathrow.height = 90;
			
				kibadamage = new AnimationEngine(kibadamagetex,2,1);
				kibadamage.setslowtime(0.1f);
				kibadamage.buildanimation();
				kibadamage.width = 120; kibadamage.height = 90;
				
				kibaakamaru = new AnimationEngine(kibaakamarutex,3,1);
				kibaakamaru.setslowtime(0.1f);
				kibaakamaru.buildanimation();
				kibaakamaru.width = 130; kibaakamaru.height = 90;
				
				kibakiba = new AnimationEngine(kibakibatex,2,1);
				kibakiba.setslowtime(0.1f);
				kibakiba.buildanimation();
				kibakiba.width = 125; kibakiba.height = 110;
				
				kibakibaspin = new AnimationEngine(kibakibaspintex,3,1);
				kibakibaspin.setslowtime(0.03f);
				kibakibaspin.buildanimation();
				kibakibaspin.width = 200; kibakibaspin.height = 90;
				
				kibaspin  =  new AnimationEngine(kibaspintex,3,1);
				kibaspin .setslowtime(0.03f);
				kibaspin.buildanimation();
				kibaspin .width = 120; kibaspin.height = 90;
				
				kiba = new CharacterBasic(sasuicon, kibastand ,kibarun,kibajump, kibaattack, kibajumpattack,kibadash, kibadamage,kibathrow,shurikens);
				defplayer = kiba;
			}
			//sprites for choji
			if(player.equals("choji") )
			{
				chojiruntex = new Texture(Gdx.files.internal("data/chojirun.png"));
				chojijumptex = new Texture(Gdx.files.internal("data/chojijump.png"));
				chojistandtex = new Texture(Gdx.files.internal("data/chojistand.png"));
				chojidashtex = new Texture(Gdx.files.internal("data/chojidash.png"));
				chojithrowtex = new Texture(Gdx.files.internal("data/chojithrow.png"));
				chojidamagetex = new Texture(Gdx.files.internal("data/chojidamage.png"));
				chojijumpattacktex = new Texture(Gdx.files.internal("data/chojijumpattack.png"));
				chojiattacktex = new Texture(Gdx.files.internal("data/chojiattack.png"));
				chojispinstarttex = new Texture(Gdx.files.internal("data/chojispinstart.png"));
				chojispintex = new Texture(Gdx.files.internal("data/chojispinside.png"));
				choujiballstarttex = new Texture(Gdx.files.internal("data/ballstart.png"));
				choujiballtex = new Texture(Gdx.files.internal("data/chojiball.png"));
				chojilaunchstarttex = new Texture(Gdx.files.internal("data/chojilaunchstart.png"));
				chojilaunchtex = new Texture(Gdx.files.internal("data/chojilaunch.png"));
			

				chojirun = new AnimationEngine(chojiruntex,6,1);
				chojirun.setslowtime(0.1f);
				chojirun.buildanimation();
				chojirun.width = 120; chojirun.height = 90;
		
				chojistand = new AnimationEngine(chojistandtex,3,1);
				chojistand.setslowtime(0.5f);
				chojistand.buildanimation();
				chojistand.width = 70; chojistand.height = 90;

				chojijump = new AnimationEngine(chojijumptex,2,1);
				chojijump.setslowtime(0.3f);
				chojijump.buildanimation();
				chojijump.width = 90; chojijump.height = 85;
	
				chojiattack = new AnimationEngine(chojiattacktex,6,1);
				chojiattack.setslowtime(0.05f);
				chojiattack.buildanimation();
				chojiattack.width = 120; chojiattack.height = 90;
	
				chojijumpattack= new AnimationEngine(chojijumpattacktex,3,1);
				chojijumpattack.setslowtime(0.05f);
				chojijumpattack.buildanimation();
				chojijumpattack.width = 120; chojijumpattack.height = 90;
	
				chojidash = new AnimationEngine(chojidashtex,2,1);
				chojidash.setslowtime(0.08f);
				chojidash.buildanimation();
				chojidash.width = 120; chojidash.height = 90;

				chojidamage = new AnimationEngine(chojidamagetex,2,1);
				chojidamage.setslowtime(0.08f);
				chojidamage.buildanimation();
				chojidamage.width = 120; chojidamage.height = 90;
			
				chojithrow = new AnimationEngine(chojithrowtex,3,1);
				chojithrow.setslowtime(0.05f);
				chojithrow.buildanimation();
				chojithrow.width = 120; chojithrow.height = 90;
			
				chojispinstart = new AnimationEngine(chojispinstarttex,1,1);
				chojispinstart.setslowtime(0.08f);
				chojispinstart.buildanimation();
				chojispinstart.width = 70; chojispinstart.height = 90;
			
				chojispin = new AnimationEngine(chojispintex,4,1);
				chojispin.setslowtime(0.08f);
				chojispin.buildanimation();
				chojispin.width = 120; chojispin.height = 90;
			
				chojiballstart =  new AnimationEngine(choujiballstarttex,2,1);
				chojiballstart.setslowtime(0.28f);
				chojiballstart.buildanimation();
				chojiballstart.width = 120; chojiballstart.height = 120;
			

				choujiball = new AnimationEngine(choujiballtex,3,1);
				choujiball.setslowtime(0.08f);
				choujiball.buildanimation();
				choujiball.width = 120; choujiball.height = 90;
			
				chojilaunchstart = new AnimationEngine(chojilaunchstarttex,1,1);
				chojilaunchstart.setslowtime(0.08f);
				chojilaunchstart.buildanimation();
				// 130 is the height the first special restores after wobbling this strip in 5 px
				// steps.
				chojilaunchstart.width = 120; chojilaunchstart.height = 130;
			
				chojilaunch = new AnimationEngine(chojilaunchtex,1,1);
				chojilaunch.setslowtime(0.08f);
				chojilaunch.buildanimation();
				chojilaunch.width = 120; chojilaunch.height = 170;
			
				choji = new CharacterBasic(sasuicon, chojistand ,chojirun,chojijump, chojiattack, chojijumpattack, chojidash, chojidamage,chojithrow,shurikens);
				defplayer = choji;
			} 
				
				// defplayer equals naruto only when the name was naruto; every other character
				// gets an akamaru copy.
				if(defplayer == naruto)
				{
					summon = new Sprite(gamabunta);
				
				}
					else{
				
					summon = new Sprite(akamaru);
				}	
				// Scale 0 keeps the summon invisible while it sits at the fighter's start
				// position.
				summon.setScale(0);
				summon.setX(defplayer.playerx);summon.setY(defplayer.playery);
				summonbox = new Rectangle();
			
				enemy = null; enemy2 = null; enemy3 = null;
				// Primes the projectile with a fireshot throw from the start position, so
				// specialthrow already holds a throw before any special replaces it.
				specialthrow = new thrower();
				specialthrow.throwfunc(fireshot, defplayer.playerx, defplayer.playery, defplayer.left, defplayer.right);
				enemyicon = naruicon;
			
			}
		//choose the player to play
		public void chooseplayer(String player)
		{
			// Switches among the characters built by the constructor; since only one is built, any
			// other recognised name sets defplayer to null, and an unrecognised name leaves it
			// unchanged.
			if(player.equals("naruto"))
			{	
				defplayer = naruto;
			}
			else if(player.equals("sasuke"))
			{
				defplayer = sasuke;
			}
			else if(player.equals("kiba"))
			{
				defplayer = kiba;
			}
			else if(player.equals("choji"))
			{
				defplayer = choji;	
			}
		}
		
	
		/**
		 * Per-frame update of the fighter. enemy must be non-null, while a null enemy2 or enemy3
		 * means that opponent is absent. Each call advances counter by one, so every timing below
		 * is measured in calls.
		 */
		public void PlayerSetup(Background back,DerivedPlayers enemy,DerivedPlayers enemy2,DerivedPlayers enemy3,Object... groundbox)
		{
				
			// counter starts at 0, so the first call sees 1.
			counter++;
			if(counter ==1)
			{
			// First call: play the summoning smoke and show the smoke frame; naruto and kiba also
			// get a clone built in advance, which their first special later frees and replaces.
			defplayer.smokesummon.play();
			defplayer.playerdef = defplayer.deadsmoke;	
			//naruto and kiba get a clone ready
			if (defplayer == naruto || defplayer == kiba )
					clone1 = new DerivedPlayers("naruto");
			}
			//after the summoning is done we are now ready
			//to play
			if(counter < 5)
			{
				// Calls 1 to 4 keep the fighter busy in the smoke frame, call 5 changes nothing
				// and call 6 frees it; a special that resets counter to 2 makes this branch fire
				// again on the next two calls, until its own frame choice replaces playerdef.
				defplayer.busywithspecial = true;
				defplayer.playerdef = defplayer.deadsmoke;
			}
			else if(counter == 6)
			{
				// Reached again whenever counter climbs back through 6 after a reset, which also
				// clears busywithspecial.
				loaded = true;
				defplayer.busywithspecial = false;
			}
			
			// Only marks death here; playerattacks clamps health to 0 as well.
			if(defplayer.health <= 0)
			{
				defplayer.dead = true;
				
				
				
			}
			//regenerate chakra every frame
			if(defplayer.chakra < 1000)
			
				defplayer.chakra += defplayer.criticalval/4+1;
				
			// criticalval set here feeds the chakra regeneration just above on the next call:
			// below 200 health it is 5, giving 5/4+1 = 2 chakra per call, otherwise 0/4+1 = 1.
			// Regeneration only runs while chakra is under 1000, so it stops at 1000 or 1001.
			if(defplayer.health < 200)
			{
				defplayer.criticalval = 5;
					
				// Low health flashes red on even counter values and returns to white on odd
				// multiples of 5: counter 10 turns red, 15 white, and 7 keeps the previous tint.
				if(counter%2 == 0 )
				{
				// Skipped for naruto during his fourth special, which sets its own tint.
				if(defplayer != naruto  || (defplayer == naruto && fourthspecialattack == false))
				{
			     defplayer.playerdef.r = 1.0f;
			     defplayer.playerdef.g = 0.5f;
			     defplayer.playerdef.bl = 0.5f;
				}
				}
				else if(counter%5 == 0  )
				{
					defplayer.playerdef.r = 1.0f;
				     defplayer.playerdef.g = 1.0f;
				     defplayer.playerdef.bl = 1.0f;
				}
			}
			else
			{
				// At 200 health or more the critical bonus is cleared and the tint reset to white
				// on every call.
				defplayer.criticalval = 0;
				defplayer.playerdef.r = 1.0f;
			     defplayer.playerdef.g = 1.0f;
			     defplayer.playerdef.bl = 1.0f;
			}
					
					
			
			//if you are dead
			if(defplayer.dead )
			{
				//increase your dead counter and be aware of what to do
				//after a certain period of time
				defplayer.deadcounter++;
			}
			//while dying show the damage frame darkened
			if(defplayer.deadcounter > 0 && defplayer.deadcounter < 50)
			{
				// Dying phase, deadcounter 1 to 49, shows the damage frame; counter is pinned at 2
				// on each of these calls, which also keeps PlayerSetup's intro branch firing.
				defplayer.playerdef = defplayer.playerdamage;
				counter = 2;
				// counter/100 is integer division, 2/100 = 0, so every channel becomes 0 and the
				// frame is fully darkened.
				defplayer.playerdef.r = counter /100;
			     defplayer.playerdef.g = counter/100;
			     defplayer.playerdef.bl = counter/100;
			
				
			}
			else	if(defplayer.deadcounter > 50 && defplayer.deadcounter < 90)
			{
					// deadcounter 51 to 89 shows the smoke frame at full colour, with the smoke
					// sound once at 52; deadcounter 50 and 90 fall in none of these branches.
					if(defplayer.deadcounter == 52) defplayer.smokesummon.play();
					defplayer.playerdef.r = 1.0f;
				     defplayer.playerdef.g = 1.0f;
				     defplayer.playerdef.bl = 1.0f;
				defplayer.playerdef = defplayer.deadsmoke;
			}
			 else if(defplayer.deadcounter > 90) 
			{
				//free the resources and move the player off screen
					killplayer();
					// From deadcounter 91 the assets are freed through killplayer and the fighter
					// and its box are parked far below and left of the arena.
					defplayer.playery = -2000;defplayer.playerx = -1000;
					defplayer.playerbox.y = -2000;
				
			} 
				
			
			background = back;
			
					// Right bound for the superdog spin: a 2000 px wide background gives 1800.
					limit =(int) background.currentbackground.getWidth()-200;
					//get the enemies
					this.enemy = enemy;	
					
					// Absent opponents are stored as this object, so the clone code in
					// playerattacks can test enemy2 != this for a real second enemy.
					if(enemy3 != null)
					this.enemy3 = enemy3;
					else 
					this.enemy3 = this;
									
					if(enemy2 != null)
					this.enemy2 = enemy2;
					else
					this.enemy2 = this;
					

					this.groundbox = groundbox;
				
					// collide runs after the calls that change position, against the ground boxes
					// passed in this call.
					defplayer.run(background.currentbackground);
					defplayer.dash();
					defplayer.jump();
					defplayer.attack();
					defplayer.collide(groundbox);
					
					// Picks the overlapplayer overload by which of the enemy2 and enemy3 arguments
					// were passed, not by the stored fields, so an opponent passed as null is
					// never overlapped.
					if(!(enemy2 != null || enemy3 != null)) 
						defplayer.overlapplayer(enemy.defplayer);
					else
					if(enemy2 != null && enemy3  == null)
						defplayer.overlapplayer(enemy.defplayer,enemy2.defplayer);
				
					else
					if(enemy3 != null  && enemy2 == null)
						defplayer.overlapplayer(enemy.defplayer, enemy3.defplayer);
					else
						defplayer.overlapplayer(enemy.defplayer,enemy2.defplayer,enemy3.defplayer);
			 
		}
		
		//what attack do your players do		
		public void playerattacks(SpriteBatch sb,Object... enemies)
		{
		
			// Per-frame special-attack logic; every element of enemies must be a DerivedPlayers or
			// the casts throw ClassCastException. This first pass records, for the HUD, the icon,
			// health and chakra of each enemy touching the fighter or its mythrower block, with
			// the last such enemy winning.
			for (Object enemiestooverlap : enemies)
			{
				
				// The one-element array only holds the current enemy; every enemy loop below uses
				// the same pattern.
				DerivedPlayers[] r = new DerivedPlayers[1];
				
				//get the icons and healthbars of the players you are fighting
				for(int i=0;i<r.length;i++)
				{
			 r[i] = (DerivedPlayers) enemiestooverlap;
				
			 
				if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox) ||  r[i].defplayer.playerbox.overlaps(defplayer.mythrower.throwblock))
				{
					enemyicon = r[i].defplayer.icon ;
					defplayer.enemyhealth = r[i].defplayer.health;
					defplayer.enemychakra = r[i].defplayer.chakra;
					
				}
				}
			}
			
			//when naruto or kiba gets hit or dies the clone loses health too
			if(defplayer == naruto ||defplayer == kiba )
			{
			
				// && binds before ||: the clone loses 1 health per call when the fighter's
				// combohit1 is set and the clone is alive, or whenever the fighter is dead;
				// otherwise the clone's combohit1 is cleared. clone1 must exist, which
				// PlayerSetup's first call ensures.
				if(defplayer.combohit1 && !clone1.defplayer.dead || defplayer.dead)
				{
					clone1.defplayer.health--;
					
					clone1.defplayer.combohit1 = true;
			
				}
				else
					clone1.defplayer.combohit1 = false;
				
			}
			// Clamps health at 0 and marks death; enemyhealth is clamped the same way just below.
			if(defplayer.health <= 0)
			{
				defplayer.health = 0;
				defplayer.dead = true;
			}
			
			if(defplayer.enemyhealth <= 0)
			{
				defplayer.enemyhealth = 0;
			
			}
			//if you are ready to do the first, second, third or fourth special attack based on the chakra
			if(gofirst)
			{
			// Chakra needed to start each special, strictly more than: first naruto 450, others
			// 250; second naruto 600, sasuke 700, choji and kiba 500; third naruto 700, others
			// 400; fourth naruto 300, sasuke and choji 400, kiba 750. The second to fourth also
			// need more than 2 health, and each cost is deducted later inside its timeline.
			if(defplayer == naruto && defplayer.chakra > 450)
			firstspecialattack = true;
			else
				if(defplayer == sasuke && defplayer.chakra > 250)
					firstspecialattack = true;
				else if(defplayer == choji && defplayer.chakra > 250)
						firstspecialattack = true;
				else if(defplayer == kiba && defplayer.chakra > 250)
							firstspecialattack = true;
			}
			
			// Overwritten further down; the value kept comes from the naruto and sasuke test after
			// the third-special gate.
			if(defplayer.chakra >  500) xready = true;
			else
			xready = false;
			
			if(gosecond && defplayer.health  > 2)
			{
			if(defplayer == naruto  && defplayer.chakra > 600)
			secondspecialattack = true;
			else
				if(defplayer == sasuke && defplayer.chakra > 700)
					secondspecialattack = true;
				else if(defplayer == choji && defplayer.chakra > 500)
					secondspecialattack = true;
				   else if(defplayer == kiba && defplayer.chakra > 500)
					secondspecialattack = true;
			
			}
			
			if(defplayer.chakra >  500) yready = true;
			else
			yready = false;
			
			if(gothird && defplayer.health>2)
			{
			
				if(defplayer == naruto  && defplayer.chakra > 700)
						thirdspecialattack = true;
				else
				if(defplayer == sasuke && defplayer.chakra > 400)
						thirdspecialattack = true;
				else if(defplayer == choji && defplayer.chakra > 400)
						thirdspecialattack = true;
					else if(defplayer == kiba && defplayer.chakra > 400)
						thirdspecialattack = true;
			}
			
			// Final xready: true for naruto above 700 chakra or sasuke above 400, false for choji
			// and kiba.
			if(defplayer == naruto  && defplayer.chakra > 700)
				xready = true;
			else
			if(defplayer == sasuke && defplayer.chakra > 400)
					xready = true;
			else
				xready = false;
			
			if(gofourth  && defplayer.health>2 )
			{
				
			if(defplayer == naruto  && defplayer.chakra > 300 )
			{
			
					fourthspecialattack = true;
		
				
			}
			else if(defplayer == sasuke && defplayer.chakra > 400)
				fourthspecialattack = true;
			else if(defplayer == choji && defplayer.chakra > 400)
				fourthspecialattack = true;
			else if(defplayer == kiba && defplayer.chakra > 750)
				fourthspecialattack = true;
			
			}
			
			// Final yready: true for naruto above 300 chakra or sasuke above 400, false for choji
			// and kiba.
			if(defplayer == naruto  && defplayer.chakra > 300)
				yready = true;
			else
			if(defplayer == sasuke && defplayer.chakra > 400)
				yready = true;
			else
				yready = false;
			
			
			// The first special's counter also stops at zero health, and whenever it resets the
			// illusion effect is switched off.
			if(firstspecialattack && !defplayer.dead && defplayer.health > 0)
			{
					 firstspecialcounter++;
			}
			else
			{
			 firstspecialcounter = 0;
			 defplayer.illusion = false;
			}
			
			if(secondspecialattack && !defplayer.dead)
			{			
    				secondspecialcounter++;
			}
			else
				 secondspecialcounter = 0;
			
			if(thirdspecialattack && !defplayer.dead)
			{			
				thirdspecialcounter++;
			}
			else
				thirdspecialcounter = 0;
			
			if(fourthspecialattack && !defplayer.dead)
			{			
				fourthspecialcounter++;
			}
			else
				fourthspecialcounter = 0;
			
			//if you launch a fourth special attack
			
			if(fourthspecialattack )
			{
				//kiba does a superdog attack
				
				if(defplayer == kiba)
				{
					
					// Kiba's superdog timeline: frames 1 to 9 smoke, 11 to 49 summon, 51 to 99
					// spin and damage, 101 end; frames 10, 50 and 100 fall in no branch. The 750
					// cost is taken at frame 2.
					if(fourthspecialcounter < 10)
					{
						//summon akamaru before that
						if(fourthspecialcounter == 2)
						{
						defplayer.chakra -= 750;
					
						defplayer.smokesummon.play();
						
						}
						
								defplayer.playerdef = defplayer.deadsmoke;
					}
					else if(fourthspecialcounter > 10 && fourthspecialcounter < 50)
					{
						
						defplayer.playerdef = superdog;
				    	
							// counter/5 is integer division, so the bob moves in steps: counter 10
							// gives 2*sin(2) = 1.8, cast to 1 px; the offset is always -1, 0 or 1.
							defplayer.playerx += (int)(2*(Math.sin(counter/5)));
							defplayer.playery += (int)(2*(Math.sin(counter/5)));
						
					}
					
					//then do the superdog spin
					
					else if(fourthspecialcounter > 50 && fourthspecialcounter < 100)
					{
						defplayer.playerdef =superdogspin ;
						
						// Moves 30 px right when facing right below limit; otherwise it moves 30
						// px left while x is above 100.
						if(defplayer.right&& defplayer.playerx < limit)
							defplayer.playerx+= 30;
						else if( defplayer.playerx > 100)
							defplayer.playerx -=30;
				
						if(fourthspecialcounter == 51)
							defplayer.busywithspecial = true;
					
						// Adds 10 to playery on each call where collide is false.
						if(!defplayer.collide)
							defplayer.playery +=10;
						
						// Each overlapping living enemy loses attackval/2+12 health per call, 12
						// when attackval is 0, and is paralysed and thrown; the hit sound plays on
						// even counter values only.
						for (Object enemiestooverlap : enemies)
						{
							DerivedPlayers[] r = new DerivedPlayers[1];//enemies array
							for(int i=0;i<r.length;i++)
							{
				
						 r[i] = (DerivedPlayers) enemiestooverlap;
					
							if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
							{
								
								if(r[i].defplayer.health > 0)
								{
									defplayer.combohitcons = 8;
									
									if(counter%2 == 0)
										defplayer.hit.play();
						
											r[i].defplayer.health -=defplayer.attackval/2+12;
									
									r[i].defplayer.paralyse = true;
									r[i].defplayer.superthrow = true;
								}
									
									
									// The combo flag and HUD values are set even for an enemy
									// already at 0 health.
									r[i].defplayer.combohit1 = true;
									enemyicon = r[i].defplayer.icon;
									defplayer.enemyhealth = r[i].defplayer.health;
								}
							}
							
						}
					}
					//stop everything after that effect
					else if(fourthspecialcounter > 100)
					{
						// busywithspecial, set at frame 51, is released once at 101.
						if(fourthspecialcounter == 101)
							defplayer.busywithspecial = false;
						fourthspecialattack = false;
					}
				}
				
					//choji's special
				if(defplayer == choji)
				{
					//show the summoning smoke first
					if(fourthspecialcounter > 0 && fourthspecialcounter < 10)
					{
						
						// Choji's enlargement: smoke for frames 1 to 9, scale 1.5 for frames 11 to
						// 1199, restore from 1201; frames 10 and 1200 change nothing.
						defplayer.playerdef = defplayer.deadsmoke;
					}
					else if(fourthspecialcounter > 10 && fourthspecialcounter  < 1200)
					{
					//after that  increase his size and make him an attacker
						defplayer.playerdef.scaleval = 1.5f;
						// The special-move strips are scaled too, so choji's other specials match
						// the enlarged size while it lasts.
						chojispin.scaleval = 1.5f;
						chojispinstart.scaleval = 1.5f;
						chojiballstart.scaleval = 1.5f;
						choujiball.scaleval = 1.5f;
						
						//scaling
						
						defplayer.playerbox.width *= defplayer.playerdef.scaleval;
						// Box height follows the current frame: a 90 px frame gives 135 px at
						// scale 1.5, and the frame and special strips are drawn 30 px above the
						// box's y.
						defplayer.playerbox.height = defplayer.playerdef.height*defplayer.playerdef.scaleval;
						defplayer.playerdef.y = defplayer.playerbox.y+30 ;
						chojispinstart.y = defplayer.playerbox.y + 30;
						chojispin.y = defplayer.playerbox.y + 30;
						chojiballstart.y = defplayer.playerbox.y + 30;
						choujiball.y = defplayer.playerbox.y + 30;
						// attackval 25 raises the damage formulas of the other specials, for
						// example the rolling ball's attackval/2+15 becomes 27.
						defplayer.attackval = 25;
						defplayer.combohitcons = 5;
						
						//match the ghost images to the enlarged box
						
						defplayer.ghost1.width = (int)(defplayer.playerbox.width);
						defplayer.ghost1.height = (int)(defplayer.playerbox.height);
						defplayer.ghost2.width = (int)(defplayer.playerbox.width);
						defplayer.ghost2.height =(int)(defplayer.playerbox.height);
					}
					
					//then stop
					else if(fourthspecialcounter > 1200)
					{
					// Restores scale 1 and attackval 0, puts the frame back on the box's y and
					// ends the special.
					defplayer.playerdef.scaleval = 1.0f;
					chojispin.scaleval = 1.0f;
					chojispinstart.scaleval = 1.0f;
					chojiballstart.scaleval = 1.0f;
					choujiball.scaleval = 1.0f;
					defplayer.playerbox.width *= defplayer.playerdef.scaleval;
					defplayer.playerbox.height = defplayer.playerdef.height*defplayer.playerdef.scaleval;
					defplayer.playerdef.y = defplayer.playerbox.y;
					defplayer.attackval = 0;
					fourthspecialattack = false;
					}
				}
								
					// Naruto's fourth special is visual for frames 1 to 1199: illusion on, a
					// reddish tint and ghost alpha dropped from 0.5 to 0.15; the speed and attack
					// boost come from the shared block below.
					if(defplayer == naruto)
					{
					//the transparent character effect
						if(fourthspecialcounter > 0 && fourthspecialcounter < 1200)
						{
						defplayer.illusion = true;
				
						// change its tone and lighten it
						defplayer.playerdef.r = 1.0f;
					    defplayer.playerdef.g = 0.8f;
					    defplayer.playerdef.bl = 0.8f;
					    defplayer.ghost1.a = 0.15f;
						defplayer.ghost2.a =  0.15f;
						}
						else
						{
						// At frame 1200 the ghosts return to 0.5 alpha and the special ends.
						defplayer.ghost1.a = 0.5f;
						defplayer.ghost2.a = 0.5f;
						defplayer.illusion = false;
						fourthspecialattack = false;
						}
					}
						
						
						// For both sasuke and naruto, frames 1 to 1199 raise runval from 4 to 10
						// and set attackval to 3; at 1200 runval 4 and attackval 0 come back.
						if(defplayer == sasuke || defplayer == naruto)
						{
							//boost speed and attack while the special lasts
							if(fourthspecialcounter > 0 && fourthspecialcounter < 1200)
							{
								if(defplayer == sasuke)
								{//spin the sharingan next to sasuke
								// The sharingan follows 10 px right of sasuke and turns 5 degrees
								// per call, a full turn every 72 calls.
								sharingan.setPosition(defplayer.playerx+10,defplayer.playery);
								sharingan.rotate(5);
								}
							//increase his punch speed for both naruto and sasuke when he launches this attack
								defplayer.runval = 10;
								// attackval 3 adds to formulas such as the sasuke swirl's
								// attackval+3, doubling it from 3 to 6; 200 chakra is taken at
								// frame 2.
								defplayer.attackval = 3;
								//suck 200 from his chakra
									if(fourthspecialcounter == 2) defplayer.chakra -= 200;
							}
							else
							{
								fourthspecialattack = false;
								defplayer.runval = 4;
								defplayer.attackval = 0;
							}
						}
					
				
			}
			//back to normal size when no fourth special attack is active
			else 
			{
				// Without a fourth special the frame is kept at scale 1 and the box height matches
				// the frame's height on every call.
				defplayer.playerdef.scaleval = 1.0f;
				defplayer.playerbox.width *= defplayer.playerdef.scaleval;
				defplayer.playerbox.height = defplayer.playerdef.height*defplayer.playerdef.scaleval;
				defplayer.playerdef.y = defplayer.playerbox.y;
			}
			//if you launch a third special attack
			if(thirdspecialattack )
			{
				//kiba spins across the screen
				if(defplayer == kiba)
				{	
					
					// Kiba's spin: frames 1 to 24 crouch with 400 chakra taken at frame 2, 25 to
					// 59 spin, ended from 61; frame 60 changes nothing.
					if(thirdspecialcounter > 0 && thirdspecialcounter < 25)
					{
							defplayer.playerdef = kibastart;
							// counter is pinned at 2 throughout the crouch, so the spin's bob
							// starts from a small counter value.
							counter = 2;
							if(thirdspecialcounter == 2)
								defplayer.chakra -= 400;
					}
				
					else if(thirdspecialcounter <  60)
					{	
						defplayer.playerdef = kibaspin;
						
						// Moves 25 px a call toward the facing side, with no arena bound.
						if(defplayer.right )
					    	defplayer.playerx += 25;
						else 
							defplayer.playerx -= 25;
				
						// Above y 55 the spin bobs by 15*sin(counter/7.5), a floating-point
						// division: counter 3 gives 15*sin(0.4) = 5.8, cast to 5. At or below 55
						// it rises 5 px a call.
						if(defplayer.playery > 55)
							defplayer.playery += (int)(15*(Math.sin(counter/7.5)));
						else
							defplayer.playery += 5;
							
					
					
						// Each overlapping living enemy takes attackval/3+2, 2 when attackval is
						// 0, and is thrown; the hit also ends any running fourth special.
						for (Object enemiestooverlap : enemies)
						{
						DerivedPlayers[] r = new DerivedPlayers[1];
						for(int i=0;i<r.length;i++)
						{
				
						 r[i] = (DerivedPlayers) enemiestooverlap;
				
						if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
						{
							
							if(r[i].defplayer.health > 0)
							{
									defplayer.hit.play();
									defplayer.combohitcons = 10;
									fourthspecialattack = false;
									r[i].defplayer.health -=defplayer.attackval/3+2;
			
									r[i].defplayer.superthrow = true;
							}
						
							r[i].defplayer.combohit1 = true;
							enemyicon = r[i].defplayer.icon;
							defplayer.enemyhealth = r[i].defplayer.health;
						}
						}
						}
					}
					else if(thirdspecialcounter > 60)
					{
						thirdspecialattack = false;
					}
				}
				
				// Choji's spinning ball: frames 1 to 9 wind-up with 400 chakra taken at frame 2,
				// 11 to 99 spin, ended from 101; frames 10 and 100 change nothing.
				if(defplayer == choji)
				{
					//choji spins in a ball across the ground
					if(thirdspecialcounter > 0 && thirdspecialcounter < 100)
					{
						
						
							if(thirdspecialcounter < 10 )
							{
								if(thirdspecialcounter == 2)
									defplayer.chakra -= 400;
								defplayer.playerdef = chojispinstart;
								
								// counter is pinned at 2 during the wind-up, and the sine step
								// below reads it.
								counter = 2;
							}
							else if(thirdspecialcounter > 10 && thirdspecialcounter < 100)
							{
							
								// The step is 25*sin(counter/5) with integer division: counter 3
								// or 4 gives sin(0) and no motion, counter 5 to 9 gives 25*0.84 =
								// 21 px. Left motion needs the left flag, so with neither facing
								// flag set it stays put.
								defplayer.playerdef = chojispin;
								//move sideways along a sine curve
						
									if(defplayer.right)
							    	defplayer.playerx += (int)(25*(Math.sin(counter/5)));
									else if(defplayer.left)
									defplayer.playerx -= (int)(25*(Math.sin(counter/5)));
							
								defplayer.combohitcons = 10;
							
								for (Object enemiestooverlap : enemies)
								{
								DerivedPlayers[] r = new DerivedPlayers[1];
								for(int i=0;i<r.length;i++)
								{
							
								 r[i] = (DerivedPlayers) enemiestooverlap;
							
								if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
								{
									
									if(r[i].defplayer.health > 0)
									{
											// The first living enemy hit ends this special and the
											// fourth, dealing attackval/2+15, normally 15.
											thirdspecialattack = false;
											fourthspecialattack = false;
											r[i].defplayer.health -=defplayer.attackval/2+15;
									}	
								
									r[i].defplayer.combohit1 = true;
									enemyicon = r[i].defplayer.icon;
									defplayer.enemyhealth = r[i].defplayer.health;
								}
								}
								}
							}
							
					}
					  else if(thirdspecialcounter > 100)  thirdspecialattack = false;
					
				
				}
							
				// Naruto's toad summon: frames 1 to 99 sealing with 650 chakra taken at frame 1,
				// 101 to 149 seal start, 151 to 349 summon grows, rises and slams, reset from 351;
				// frames 100, 150 and 350 fall in no branch.
				if(defplayer == naruto)
					{
					//summon the toad and 
					//do a slam 
						if(thirdspecialcounter > 0 && thirdspecialcounter < 100)
						{
						
						 defplayer.playerdef = narutoseal;
						defplayer.busywithspecial = true;
						 defplayer.runner = false;
						 if(thirdspecialcounter == 1)
						 defplayer.chakra -= 650;
						}
						else if(thirdspecialcounter > 100 && thirdspecialcounter < 150)
						{
							defplayer.playerdef = narutosealstart;
							// The seal-start strip is drawn 35 px below playery.
							narutosealstart.y = defplayer.playery-35;
							
								// At 149 the summon is centred on naruto plus 50 px: x = playerx -
								// width/2 + 50, so a 400 px wide sprite starts at playerx - 150.
								if(thirdspecialcounter == 149)
								{//summon the toad
									defplayer.smokesummon.play();
									summon.setX(defplayer.playerx -summon.getWidth()/2+50);
									summon.setY(defplayer.playery);
									defplayer.runner = true;
								}
						}
						else if(thirdspecialcounter > 150 && thirdspecialcounter < 350)
						{
						
							// Scale grows by 0.1 per call from 0, so the toad reaches full size
							// after about 10 calls.
							if(summon.getScaleX() < 1)
								summon.setScale(summon.getScaleX()+0.1f);						
							defplayer.runner = false;
							// Frames 201 to 249 switch to the attack-start texture and lift the
							// toad 10 px a call while its y is under 1300.
							if(thirdspecialcounter > 200&& thirdspecialcounter < 250)
							
							{
								
							summon.setTexture(gamabuntastart.getTexture());								
							if(summon.getY()< 1300) summon.setY(summon.getY() + 10);
							
							}
							// Frames 251 to 349 use the slam texture at 0.9 by 1.1 scale, dropping
							// 20 px and turning 1 degree per call; summonbox copies the bounding
							// rectangle each call so the hit test follows the falling toad.
							if(thirdspecialcounter > 250&& thirdspecialcounter < 350)
								{
								summon.setTexture(gamaslam.getTexture());
								summon.setScale(0.9f,1.1f);
								
								summon.setY(summon.getY() - 20);
								
								summonbox.set(summon.getBoundingRectangle());
								summon.rotate(1f);
							
								for (Object enemiestooverlap : enemies)
								{
								DerivedPlayers[] r = new DerivedPlayers[1];
								for(int i=0;i<r.length;i++)
								{
							
									r[i] = (DerivedPlayers) enemiestooverlap;
								
									// Each enemy whose box touches the toad loses 5 health per
									// call, with no living check and no hit sound.
									if(r[i].defplayer.playerbox.overlaps(summonbox))
									{
											r[i].defplayer.combohit1 = true;
											r[i].defplayer.health-=5;
											defplayer.enemyhealth = r[i].defplayer.health;
									}	
										
								}
								}
								}
							// busywithspecial, set throughout frames 1 to 99, is released once at
							// 155.
							if(thirdspecialcounter == 155)
								defplayer.busywithspecial = false;
						}
				
					else if(thirdspecialcounter > 350)
					{
						if(defplayer == naruto)
						{
								// Restores the idle texture, scale 0 and rotation 0 so the next
								// summon starts hidden and upright.
								summon.setTexture(gamabunta.getTexture());
								summon.setScale(0.0f);
								summon.setRotation(0);
			
								defplayer.runner = true;
								thirdspecialattack = false;
						}
					} 
					
				}
				
				// Sasuke's swirl: frames 1 to 29 wind-up with 350 chakra taken at frame 1, 31 to
				// 99 spinning and hitting, ended from 101; frame 30 and 100 change nothing.
				if(defplayer == sasuke)
				{
				//if he is sasuke transform into a swirl
					if(thirdspecialcounter > 0 && thirdspecialcounter < 30)
					{
							defplayer.playerdef = sasukespinstart;
							// counter is pinned at 2 during the wind-up, which the sine steps of
							// the spin read.
							counter = 2;
							if(thirdspecialcounter == 1)
							defplayer.chakra -= 350;
					}
					else if(thirdspecialcounter > 30 && thirdspecialcounter < 100)
					{
						defplayer.playerdef = sasukespin;
						defplayer.busywithspecial = true;
						// counter/10 is integer division, so x does not change until counter
						// reaches 10, after which each call moves 50*sin(1) = 42 px.
						if(defplayer.right)
							defplayer.playerx += (int)(50*(Math.sin(counter/10)));
						else
							defplayer.playerx -= (int)(50*(Math.sin(counter/10)));
						
						// Above y 60 the body bobs by 10*sin(counter/5), again in integer steps of
						// counter.
						if(defplayer.playery > 60)
							defplayer.playery += (int)(10*(Math.sin(counter/5)));
						
						for (Object enemiestooverlap : enemies)
						{
						
						DerivedPlayers[] r = new DerivedPlayers[1];
						
							for(int i=0;i<r.length;i++)
							{
							
									 r[i] = (DerivedPlayers) enemiestooverlap;
				
									if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
									{
										
										// Overlapping enemies lose attackval+3 per call while
										// alive, 3 normally or 6 during the fourth special; the
										// hit sound plays on even counter values.
										if(counter%2 == 0)
											defplayer.hit.play();
										if(r[i].defplayer.health > 0)
										r[i].defplayer.health -=defplayer.attackval+3;
							
											r[i].defplayer.combohit1 = true;
											enemyicon = r[i].defplayer.icon;
											defplayer.enemyhealth = r[i].defplayer.health;
									}
							}
						}
					}
						//then stop
				else if(thirdspecialcounter > 100)
				{
					if(thirdspecialcounter == 101)
						defplayer.busywithspecial = false;
						thirdspecialattack = false;
				}
			}
			}
			
			//end the clone after a while
			if(defplayer == naruto || defplayer == kiba)
			if(firstspecialcounter > 800)
			{
			
					// After 800 frames of the first special the clone's health is forced to 0 on
					// every call; once its own deadcounter passes 140 the special ends and the
					// clone is restored to 100 health.
					clone1.defplayer.health -=5;
					clone1.defplayer.health = 0;
					if(clone1.defplayer.deadcounter > 140)
					{
						firstspecialattack = false;
						clone1.defplayer.combohit1 = false;
						clone1.defplayer.damage = 0;
					clone1.defplayer.health = 100;
			
					}
			}
			
			// The first special's timelines run only while its flag holds; the else branch at the
			// end restores run and jump.
			if(firstspecialattack)	
				{
			
					if(defplayer == choji)
					{

						
						//throw the ball  reduce the length then shooot it
						if(firstspecialcounter > 0 && firstspecialcounter < 50)
				
						{
							// Frame 1 takes 250 chakra and pins counter at 2, which the height
							// wobble below reads.
							if(firstspecialcounter == 1)
							{
								counter = 2;
								defplayer.chakra -= 250;
							}
							
								defplayer.playerdef = chojilaunchstart;
					
								// The launch strip shrinks 5 px on multiples of 4 and grows 5 px
								// on other multiples of 5: counter 4 shrinks, 5 grows, 20 shrinks.
								if(counter%4 ==0)
							 	chojilaunchstart.height-=5;
								else if(counter%5 == 0)
								chojilaunchstart.height+=5;		 
					
							// The dash sound marks the last wind-up frame, 49.
							if(firstspecialcounter == 49)
								defplayer.dashsound.play();
						}
					
				
						else  if(firstspecialcounter > 50 && firstspecialcounter < 80)
						{
								// Frames 51 to 79: the ball rises 30 px a call up to frame 64,
								// then drops 20 px a call while above y 65; frame 50 changes
								// nothing.
								defplayer.playerdef = choujiball;
								//increase height and decrease height
							
									if(firstspecialcounter < 65)
									defplayer.playery+=30;
									else if(firstspecialcounter < 80 && defplayer.playery>65)
									defplayer.playery-=20;
						
							// Each living enemy hit takes attackval/2+7, 7 normally, with the hit
							// sound, and the hit ends any fourth special.
							for (Object enemiestooverlap : enemies)
							{
								DerivedPlayers[] r = new DerivedPlayers[1];
								for(int i=0;i<r.length;i++)
								{
				
									r[i] = (DerivedPlayers) enemiestooverlap;
									if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
									{
										if(r[i].defplayer.health > 0)
										{
											defplayer.hit.play();
											
											defplayer.combohitcons = 10;
											fourthspecialattack = false;
											r[i].defplayer.health -=defplayer.attackval/2+7;
									
										}
											r[i].defplayer.combohit1 = true;
											enemyicon = r[i].defplayer.icon;
											defplayer.enemyhealth = r[i].defplayer.health;
									}
								}
							
							}
						
						}//stop throwing it
						else if(firstspecialcounter > 80)
						{
							// Ends from frame 81 and restores the 130 px launch height set in the
							// constructor.
							firstspecialattack = false;
							chojilaunchstart.height= 130;
						}
					}
					
					//sasuke's fire attack throws out a fire shot
					if(defplayer == sasuke)
					{
						// The fire pose and the run and jump locks hold only while chakra is above
						// 250.
						if(defplayer.chakra > 250)
						{
								defplayer.playerdef = fireattack;
								defplayer.runner = false;
								defplayer.jumper = false;
						}
					// Frame 1 plays the sound, replaces specialthrow with a thrower of height 30
					// and speed 30, takes 200 chakra and launches the fireshot from sasuke's
					// position and facing.
					if(firstspecialcounter == 1)
					{
						katon.play();
					
						specialthrow = new thrower();
						specialthrow.height = 30;
						specialthrow.throwspeed = 30;
					
						defplayer.chakra -= 200;
						specialthrow.throwfunc(fireshot, defplayer.playerx, defplayer.playery, defplayer.left, defplayer.right);
						
					}
				
						// The shot moves, draws and hits only while chakra stays above 150,
						// measured after the 200 cost.
						if(firstspecialattack && defplayer.chakra > 150)
						{	
							specialthrow.throwaway(defplayer.left,defplayer.right,true);
							specialthrow.throwdraw(sb,true);
					
							// After frame 20 the counter is reset and the special ends, though
							// this call still tests for hits.
							if(firstspecialcounter >  20)
							{
								firstspecialcounter = 0;
								firstspecialattack = false;
							}			
													
							for (Object enemiestooverlap : enemies)
							{
								DerivedPlayers[] r = new DerivedPlayers[1];
								for(int i=0;i<r.length;i++)
								{
				
									r[i] = (DerivedPlayers) enemiestooverlap;
									// Each enemy touched by the fire block gets damage+1, the burn
									// and combo flags, and loses 1 health per call.
									if(specialthrow.throwblock.overlaps(r[i].defplayer.playerbox))
									{
								
										r[i].defplayer.damage++;
									defplayer.combohitcons = 6;
									r[i].defplayer.combohit1 = true;
									r[i].defplayer.burn = true;
									
									r[i].defplayer.health-=1;
									enemyicon = r[i].defplayer.icon;
									defplayer.enemyhealth = r[i].defplayer.health;
									}
								}
							}
						}
			
						}
				
		//naruto and kiba both use this
				if(defplayer == naruto || defplayer == kiba )
				{
					//kiba throws akamaru up in the air,
					//then a clone is summoned
					if(defplayer == kiba)
					{
						// Kiba's first special makes akamaru itself the summon: it spins 9 degrees
						// a call for frames 1 to 19 while kiba holds his throw frame for frames 1
						// to 9, flies 10 px a call toward the facing side, and is moved to y -100
						// after frame 52.
						summon = akamaru;
				
						if(firstspecialcounter > 0&& firstspecialcounter < 20)
						{
							
							summon.rotate(9);	
							if(firstspecialcounter < 10)
								defplayer.playerdef = defplayer.playerthrow;
								// Frame 1 places akamaru at kiba's x, with y at playery plus half
								// the current frame height.
								if(firstspecialcounter == 1)
									summon.setPosition(defplayer.playerx,defplayer.playery+(defplayer.playerdef.height)/2);
									else{
									if(defplayer.right)
										 summon.setX(summon.getX()+ 10);
									else 
										summon.setX(summon.getX()- 10);
							
									summon.setY(summon.getY());
									}
						}
						else if(firstspecialcounter > 52)
							summon.setY(-100);				
					}
						
							// Naruto's clone is spawned at frame 1 and kiba's at frame 51, after
							// akamaru has been thrown; on other frames the existing clone is
							// updated.
							if(firstspecialcounter == 1 && defplayer == naruto )
							{	
				
								if(firstspecialcounter == 1 && defplayer == naruto )
								{	
									// At frame 1 naruto frees the last clone and spawns a fresh one
									// 50 px above himself, with full health and no pending combo,
									// and pays 300 chakra.
									clone1.killplayer();
									clone1 = new DerivedPlayers("naruto");
									clone1.defplayer.busywithspecial = false;
									clone1.defplayer.health = 100;
									clone1.defplayer.combohitcount1 = 0;
									clone1.defplayer.combohit1=false;
									clone1.defplayer.damage=0;						
								}
								// The clone starts at naruto's x, 50 px higher, with collide set.
								clone1.defplayer.health = 100;
								//place the clone just above the player
								clone1.defplayer.playerx = defplayer.playerx ;
								clone1.defplayer.playery = defplayer.playery + 50;
							
								clone1.defplayer.collide  = true;
							
				
								//transform clone into an intelligent entity 
								if(!enemy.defplayer.dead)
								{
									// The clone's AI follows enemy while it lives and enemy2 after
									// that. Where there is no second enemy PlayerSetup stores this
									// fighter as enemy2, so with the only enemy dead the clone
									// follows him.
									cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy.defplayer);
								}
								else
									if(enemy2.defplayer != null &&  enemy.defplayer.dead)
									{
										cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy2.defplayer);
									}
								else
									if(enemy3.defplayer != null && enemy.defplayer.dead && enemy2.defplayer.dead)
									{
										// enemy3 is chosen only when the first two are dead; with
										// no third enemy it is this fighter, as for enemy2.
										cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy3.defplayer);
									}
					
						// 300 chakra is taken once, at the spawn frame, on top of the threshold
						// that started the special.
						defplayer.chakra -= 300;
							}
							else if(firstspecialcounter == 51 && defplayer == kiba )
							{	
					
									
									// At frame 51 kiba frees the last clone, a fresh one appears
									// where akamaru is, and kiba pays 300 chakra.
									clone1.killplayer();
									// Built as a kiba fighter, unlike the naruto clone that
									// PlayerSetup creates for kiba on its first call.
									clone1 = new DerivedPlayers("kiba");
									clone1.defplayer.busywithspecial = false;
									clone1.defplayer.health = 100;
									clone1.defplayer.combohitcount1 = 0;
									clone1.defplayer.combohit1=false;
									clone1.defplayer.damage=0;						
				
								clone1.defplayer.health = 100;
								clone1.defplayer.playerx = (int) (summon.getX());
								clone1.defplayer.playery = (int) (summon.getY());
								clone1.defplayer.collide  = true;
							
				
								//transform clone into an intelligent entity 
								if(!enemy.defplayer.dead)
								{
									cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy.defplayer);
								}
								else
									if(enemy2.defplayer != null &&  enemy.defplayer.dead)
									{
										cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy2.defplayer);
									}
								else
									if(enemy3.defplayer != null && enemy.defplayer.dead && enemy2.defplayer.dead)
									{
										cloneintel1 = new EnemyIntellect(clone1.defplayer,enemy3.defplayer);
									}
					
						defplayer.chakra -= 300;
						
							}
							else
							{
								
								//the clone runs and attacks while the counter is active
										if(defplayer == naruto || defplayer == kiba && firstspecialcounter > 50)
										{
										// && binds before || in the test above, so naruto's clone
										// runs on every frame after 1 and kiba's only after 50.
										// The clone fights enemy and, when enemy2 is not this
										// object, enemy2 too; enemy3 is not passed.
										if(enemy2 != this)
										{
											// The clone gets its own full per-frame update and
											// special logic with the same ground boxes; since it
											// is itself a naruto or kiba fighter, its first
											// PlayerSetup call builds a clone of its own.
											clone1.PlayerSetup(background,enemy,enemy2,null,groundbox);
											clone1.playerattacks(sb,enemy,enemy2);
										}
										else
										{
											clone1.PlayerSetup(background,enemy,null,null,groundbox);
											clone1.playerattacks(sb,enemy);
								
										}
								
										// enemyintel copies the AI's current states into the
										// clone's input flags before aibrain is called with the
										// first special's frame count.
										enemyintel(clone1,cloneintel1);
										cloneintel1.aibrain(firstspecialcounter);
								
										// A second overlap pass after the clone's own update,
										// again including enemy2 only when it is a real opponent.
										if(enemy2 != this)
											clone1.defplayer.overlapplayer(enemy.defplayer,enemy2.defplayer);
										else
											clone1.defplayer.overlapplayer(enemy.defplayer);
										}
							}
				}
			
			}
			else
				{
				
					// With no first special running, run and jump are allowed again and sasuke's
					// fire strip is kept at his position.
					defplayer.runner = true;
					defplayer.jumper = true;
       				
					if(defplayer == sasuke)
					{
						fireattack.x = defplayer.playerx;
						fireattack.y = defplayer.playery;
					}
			}
	
		if(secondspecialattack)
		{
			// Kiba's spin with akamaru: frames 1 to 29 transform with 300 chakra taken at frame 2,
			// 30 to 39 smoke with its sound at 31, 40 to 59 kibakiba, 60 to 119 spin and hit,
			// ended at 121; frame 120 changes nothing.
			if(defplayer == kiba)
			{
				//kiba and akamaru transform and
				//spin into the enemies
				if(secondspecialcounter < 30)
				{
					if(secondspecialcounter == 2)
					{
							defplayer.chakra -= 300;
						
					}
					defplayer.playerdef = kibaakamaru;
				
					defplayer.busywithspecial = true;
				}
				else if(secondspecialcounter <  40)
				{
					if(secondspecialcounter == 31)
						defplayer.smokesummon.play();
					defplayer.playerdef = defplayer.deadsmoke;
					
					defplayer.busywithspecial = true;
				}
				else if(secondspecialcounter < 60)
				{
					
						defplayer.playerdef = kibakiba;
				}
				
				else if(secondspecialcounter < 120)
				{
		
							// Each living enemy touched loses 1 health per call and is thrown; the
							// hit ends any fourth special and the sound plays on even counter
							// values.
							for (Object enemiestooverlap : enemies)
							{
							
							DerivedPlayers[] r = new DerivedPlayers[1];
							
								for(int i=0;i<r.length;i++)
								{
						
									 r[i] = (DerivedPlayers) enemiestooverlap;
									
										if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
										{
										
											if(r[i].defplayer.health > 0)
											{
													defplayer.combohitcons = 3;
													if(counter%2 == 0)
													defplayer.hit.play();
													fourthspecialattack = false;
													
													r[i].defplayer.health -=1;
													r[i].defplayer.superthrow = true;	
											}
								
													r[i].defplayer.combohit1 = true;
													enemyicon = r[i].defplayer.icon;
													defplayer.enemyhealth = r[i].defplayer.health;
													
											}
									}
							}					
								// The spin moves 15 px a call to the left when left is set,
								// otherwise to the right, with no arena bound.
								defplayer.playerdef = kibakibaspin;
								
								//throw him a long way
								if(defplayer.left)
									defplayer.playerx-=15;
								else
									defplayer.playerx+=15;
							
							
				
				}
				else if(secondspecialcounter > 120)
				if(secondspecialcounter == 121)
				{
					// Frame 121 releases busywithspecial, set through frames 1 to 39, and ends the
					// special.
					secondspecialattack = false;
					defplayer.busywithspecial = false;
				}
			}
			
			//special attack two for choji
			if(defplayer == choji)
			{
			// Choji's rolling ball: frames 1 to 9 smoke with 350 chakra taken at frame 2, 10 to 29
			// wind-up, 31 to 79 ball, ended from 81; frame 30 falls in no branch and frame 40
			// keeps the previous rotation.
			if(secondspecialcounter < 10)
			{
				if(secondspecialcounter == 2)
				{
				defplayer.chakra -= 350;
				}
				defplayer.playerdef = defplayer.deadsmoke;
			}
			else if(secondspecialcounter < 30)
			{
			
			defplayer.playerdef = chojiballstart;
			}
			else if(secondspecialcounter > 30 && secondspecialcounter < 80)
			{
				defplayer.playerdef = choujiball;
				
				defplayer.jumper = false;
				defplayer.runner = false;
				// Rotation speeds up: counter*10 degrees for frames 31 to 39, counter*100 from
				// frame 41.
				if(secondspecialcounter < 40)
					choujiball.degrees = counter*10;
				if(secondspecialcounter > 40)
				{
					choujiball.degrees = counter*100;
					if(secondspecialcounter == 41)
						defplayer.busywithspecial = true;
				
					// From frame 41 the ball rolls 20 px a call toward the facing side, and each
					// living enemy touched loses 5 health per call.
					if(defplayer.right)
				    	defplayer.playerx+= 20;
					else
						defplayer.playerx-= 20;
					
					fourthspecialattack = false;
					
				
				for (Object enemiestooverlap : enemies)
				{
				DerivedPlayers[] r = new DerivedPlayers[1];
				for(int i=0;i<r.length;i++)
				{
							 r[i] = (DerivedPlayers) enemiestooverlap;
						
							if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
							{
								
								if(r[i].defplayer.health > 0)
								{
									defplayer.combohitcons = 10;
									fourthspecialattack = false;
									r[i].defplayer.health -=5;
				
								}
							
						
					
							r[i].defplayer.combohit1 = true;
							enemyicon = r[i].defplayer.icon;
							defplayer.enemyhealth = r[i].defplayer.health;
						}
				}
				}
				}
			}
			else if(secondspecialcounter > 80)
			{
					// busywithspecial, set at frame 41, is released only at 81.
					secondspecialattack = false;
					if(secondspecialcounter == 81)
					defplayer.busywithspecial = false;
			}
			}
			// Naruto's and sasuke's second specials share this block, which runs only while the
			// flag is set and the counter is above 0.
			if(secondspecialcounter >  0)
			{
				if(defplayer == naruto)
				{
					// Naruto's rasengan poses: charge up to frame 49, throw for 51 to 69; after
					// frame 90 the 600 cost is taken, the counter reset to 0 and the special
					// ended, so the throw block below is skipped in the same call.
					if(secondspecialcounter < 50)
							defplayer.playerdef = narutorasencharge;
					else if(secondspecialcounter > 50 && secondspecialcounter < 70)
							defplayer.playerdef = narutorasenthrow;
					else if( secondspecialcounter > 90)
					{
						defplayer.chakra -= 600;
						secondspecialcounter = 0;
						secondspecialattack = false;
				
					}
				}
				//throw a rasengan
			if(defplayer == naruto && defplayer.chakra > 300)
			{
				if(secondspecialcounter > 0)
				{
				
					if(secondspecialcounter == 1) 
					{rasengansound.play();
					}
					// While naruto has more than 300 chakra the rasengan locks run and jump; with
					// 300 or less the last else of this block restores them instead.
					defplayer.runner = false;
					defplayer.jumper = false;
					// At frame 50 a fresh thrower is spawned 100 px behind naruto when he faces
					// left or 5 px ahead otherwise (he faces right until he first runs), at 180 x
					// 140.
					if(secondspecialcounter == 50)
				{
					specialthrow = new thrower();
					// Starts with throw height 0 and speed 2; the speed is raised to 20 after
					// frame 65.
					specialthrow.height = 0;
					specialthrow.throwspeed = 2;
				
						if(defplayer.left)
							specialthrow.throwfunc(rasengan, defplayer.playerx-100, defplayer.playery, defplayer.left, defplayer.right);
						else
						specialthrow.throwfunc(rasengan,defplayer.playerx+5, defplayer.playery,defplayer.left, !defplayer.left);
		
		
				
					// Resets the shared rasengan strip to 180 by 140, since an earlier throw grew
					// it.
					specialthrow.animation.width = 180;
					specialthrow.animation.height = 140;
				
				
				}
				//launch the throw slowly at second stage and then fast
				if(secondspecialcounter > 50)
				{
					// Grows 2 px per call in each axis, capped at 540 by 420; by frame 90 that is
					// 180 + 2*40 = 260 wide and 140 + 2*40 = 220 high, and the hit block keeps the
					// same size.
					if(specialthrow.animation.width < 540)
					specialthrow.animation.width+=2;
					if(specialthrow.animation.height < 420)
					specialthrow.animation.height+=2;
					specialthrow.throwblock.width = specialthrow.animation.width;
					specialthrow.throwblock.height = specialthrow.animation.height;
				
					// counter%2 is 0 or 1, so alpha alternates between 0.9 and 1.4 on successive
					// counter values.
					rasengan.a = counter%2/2f+0.9f;
					specialthrow.throwaway(defplayer.left,defplayer.right,true);
					specialthrow.throwdraw(sb,true);
						// combohitcons is 0 up to frame 64 and 4 from frame 66; frame 65 keeps the
						// previous value.
						if(secondspecialcounter  < 65)
						{
							defplayer.combohitcons = 0; 
						}
						if(secondspecialcounter > 65)
						{
							specialthrow.throwspeed = 20;
							defplayer.combohitcons = 4;
							specialthrow.animation.a= counter;
						
						}
					  		
						  		
					for (Object enemiestooverlap : enemies)
					{
					DerivedPlayers[] r = new DerivedPlayers[1];
					for(int i=0;i<r.length;i++)
					{
				
									r[i] = (DerivedPlayers) enemiestooverlap;
									if(specialthrow.throwblock.overlaps(r[i].defplayer.playerbox))
								{
									r[i].defplayer.damage++;
									// Enemies inside the ball get damage+1 and lose 2.5 health per
									// call, and are paralysed and thrown only before frame 70; the
									// HUD health is read before the subtraction.
									if(secondspecialcounter < 70)
									{
										r[i].defplayer.paralyse = true;
										r[i].defplayer.superthrow = true;	
									}
									r[i].defplayer.combohit1 = true;
									enemyicon = r[i].defplayer.icon;
									defplayer.enemyhealth = r[i].defplayer.health;
									r[i].defplayer.health-=2.5f;
								}
							}
				}
			}
		}
			else
			{
			
					// Reached when the rasengan ended earlier in this call with chakra still above
					// 300; with less, the last else of the block restores the same flags.
					defplayer.runner = true;
					defplayer.jumper = true;
			
			}
			//throw a lightning punch
				}
				else if(defplayer ==sasuke)
				{
					// Sasuke's chidori: frames 1 to 49 charge with run and jump locked, 51 to 79
					// dash and hit, ended from 81; frame 50 changes nothing.
					if(secondspecialcounter < 50)
					{	
						if(secondspecialcounter == 1)
						{
						lightning.play();
						}
					
						defplayer.playerdef = sasukechidori;
						defplayer.jumper = false;
					
						defplayer.runner  =false;
					}
					else if(secondspecialcounter > 50 && secondspecialcounter < 80)
					{
						if(secondspecialcounter == 51)
						{
						chidscream.play();
						}
					
						// The dash turns on illusion and leaves shadows of the chidori strip.
						defplayer.illusion = true;
						defplayer.playerdef = chidori;
				 	defplayer.shadows(chidori);
				
						// Dashes 45 px a call toward the facing side, staying between x 100 and
						// the background width minus 200.
						if(defplayer.left)
						{
							if(defplayer.playerx > 100)
								defplayer.playerx-=45;
				
						}
						else if(defplayer.right && defplayer.playerx < background.currentbackground.getWidth()-200)
							defplayer.playerx+=45;
					
							defplayer.jumper = false;
							defplayer.runner  =false;
							defplayer.dashed = true;
							// The 700 chakra cost is taken at frame 79, the last dash frame.
							if(secondspecialcounter == 79)
							defplayer.chakra -= 700;
						
							for (Object enemiestooverlap : enemies)
								{
							
								DerivedPlayers[] r = new DerivedPlayers[1];
								for(int i=0;i<r.length;i++)
								{
							
										 r[i] = (DerivedPlayers) enemiestooverlap;
							
										// Each living enemy touched is paralysed and loses
										// attackval/2+6, 6 normally, with the hit sound on even
										// counter values.
										if(defplayer.playerbox.overlaps(r[i].defplayer.playerbox))
										{
											
											if(r[i].defplayer.health > 0)
											{
												defplayer.combohitcons = 7;
												r[i].defplayer.paralyse = true;
												if(counter%2 == 0)
													defplayer.hit.play();
												r[i].defplayer.health -=defplayer.attackval/2+6;
									
											}
										
											r[i].defplayer.combohit1 = true;
											enemyicon = r[i].defplayer.icon;
											defplayer.enemyhealth = r[i].defplayer.health;
										}
								}
							}
				
					}
					else if(secondspecialcounter > 80 ||  secondspecialcounter == 0)
					{		
					
							// Resets the counter and flag and restores jumping; running comes back
							// through the first special's else branch on calls where that special
							// is not running.
							secondspecialcounter = 0;
							secondspecialattack = false;
							defplayer.jumper = true;
		
					}
			
				}
				else
				{
					// Choji, kiba, and naruto with 300 chakra or less reach this else, which
					// allows run and jump on every call of their second special.
					defplayer.runner = true;
					defplayer.jumper = true;
			
				}
			}
		}
	
		// With no special running the combo value returns to 2.
		if(!firstspecialattack && !secondspecialattack && !thirdspecialattack && !fourthspecialattack)
			defplayer.combohitcons = 2;
		}
		
		
		
		/**
		 * Copies an EnemyIntellect's string states onto the target's input flags: a run state of
		 * left or right sets goleft or goright, and the string true sets jump, attack and dash.
		 * Specials two to four are only switched on here, never off, so each then runs its full
		 * timeline; the first special is not driven from here.
		 */
		void enemyintel(DerivedPlayers enemy,EnemyIntellect intel)
		{
			
		if(intel.getrunstate().equals("left"))
			enemy.defplayer.goleft=true;
			else
			enemy.defplayer.goleft=false;
			
		if(intel.getrunstate().equals("right"))
			enemy.defplayer.goright=true;
		else
			enemy.defplayer.goright=false;
		
		if(intel.getjumpstate().equals("true"))
			enemy.defplayer.gojump=true;
		else
			enemy.defplayer.gojump=false;
		
		if(intel.getattackstate().equals("true"))
			enemy.defplayer.goattack=true;
		else
			enemy.defplayer.goattack=false;
		
		if(intel.getdashstate().equals("true"))
			enemy.defplayer.dashed=true;
		else
			enemy.defplayer.dashed=false;
		
		if(intel.getSpecialAttackState2().equals("true"))
			enemy.secondspecialattack=true;
				
		if(intel.getSpecialAttackState3().equals("true"))
			enemy.thirdspecialattack = true;
			
			
		if(intel.getSpecialAttackState4().equals("true"))
			enemy.fourthspecialattack = true;
		}
		
		/**
		 * Draws the sharingan and summon before the fighter, then the thrown shurikens, then the
		 * clone; the rasengan and fire shot are drawn separately, inside playerattacks.
		 */
		public void DrawPlayer(SpriteBatch sb,Background background)
		{
			//draw the players
			if(fourthspecialattack && defplayer == sasuke)
			sharingan.draw(sb);
			// The summon is drawn only for a living naruto or kiba; otherwise it is moved to y
			// -1000, out of sight.
			if(!defplayer.dead && (defplayer == naruto || defplayer == kiba)) 
			summon.draw(sb);
			else{
				summon.setY(-1000);
				
			}
			defplayer.draw(sb);
			defplayer.throwattack(shurikens,background, sb);
			
			// The clone is drawn on the frames its update runs: naruto's from frame 1 of the first
			// special, kiba's from frame 51.
			if(firstspecialcounter > 0&& defplayer == naruto || firstspecialcounter > 50&& defplayer == kiba)
			clone1.DrawPlayer(sb,background);
			}
		//set the standard character according to character type
		public void setCharacter(CharacterBasic player)
		{
			// Replaces defplayer without loading assets; the special-attack branches compare
			// defplayer with the character built here, so a CharacterBasic from elsewhere gets
			// none of them.
			this.defplayer = player;
		}
		
		//free the character's resources
		void killplayer(){
			
			// Frees the fighter's common assets through killmyplayer, then the special strips,
			// sounds and textures of its own character.
			defplayer.killmyplayer();
			//naruto
				if(defplayer == naruto)
				{
				rasengan.destroy();
				rasengansound.dispose();
				narutorasencharge.destroy();
				narutorasenthrow.destroy();
				narutosealstart.destroy();
				narutoseal.destroy();
				gamabunta.getTexture().dispose();
				gamabuntastart.getTexture().dispose();
				gamaslam.getTexture().dispose();
				// Naruto and kiba also free their clone when one exists, which in turn frees that
				// clone's own clone.
				if(clone1 != null)
				clone1.killplayer();
				}
			
				//sasuke
				if(defplayer == sasuke)
				{
				chidori.destroy();
				katon.dispose();
				chidscream.dispose();
				lightning.dispose();
				sasukechidori.destroy();
				fireattack.destroy();
				sasukespinstart.destroy();
				sasukespin.destroy();
				
				sharingan.getTexture().dispose();
				}
			//choji
				if(defplayer == choji)
				{
					chojispinstart.destroy();
					chojispin.destroy();
					chojiballstart.destroy();
					choujiball.destroy();
					chojilaunchstart.destroy();
					chojilaunch.destroy();
					chojilaunch.destroy();
				}
				//kiba
				if(defplayer == kiba)
				{
					kibaakamaru.destroy();
					kibakiba.destroy();
					kibakibaspin.destroy();
					akamaru.getTexture().dispose();
				
					superdog.destroy();
					superdogspin.destroy();
					kibaspin.destroy();
					if(clone1 != null) clone1.killplayer();
				}
				
			
		}
		
		/**
		 * Brings a dead fighter back: all specials off, 1000 health, death timers cleared and
		 * placed at (600, 100). The special counters are not touched here but reset on the next
		 * playerattacks call, because every flag is now false.
		 */
		void revive(){
			firstspecialattack = false;
			secondspecialattack = false;
			thirdspecialattack = false;
			fourthspecialattack = false;
			defplayer.dead = false;
			defplayer.health = 1000;
			
				// This is CharacterBasic's own counter, separate from the counter field of this
				// class.
				defplayer.counter = 0;
			defplayer.dead = false;
			defplayer.deadcounter = 0;
			defplayer.playery = 100; 
			defplayer.playerx = 600;
		}
		

	
	}

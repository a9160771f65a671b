/*
 * Loads every texture, sound and font the game uses when libGDX calls create, and builds the
 * sprites, touch rectangles, cameras, animations, players, AI controllers and screens from them.
 * Sizes and positions come from the screen width through two scale factors and from fixed 1024x600
 * and 800x480 layouts. The screens are constructed last, each with this instance, so every field
 * they could reach is already built by then. difficulty() and removeads() change state that create
 * sets up: the three EnemyIntellect objects and the preferences store, so neither should run
 * before create.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class MyGame extends Game {
	/**
	 * choosers and backchoosers are arrays, allocated in create with 16 slots each.
	 */
	CustomizedButton select,watchvideo,genindiff,chunindiff,jounindiff,battle,versus,survival,training,selectleft,selectright,selectbg,
	choosers[],backchoosers[],versusno,versus2,versus3,gobutt,numbut;
	BitmapFont font,ninjafont,ninjamediumfont,chakrafont;
	SpriteBatch menusb,gamesb,sb,buttonsb,backsb;
	public ActionResolver actionResolve;
  /**
   * The rectangles that create assigns are copies of sprite bounds or positions taken when they
   * are built, so moving a sprite later does not move its touch region.
   */
  Rectangle bbox,chojibox,sasubox,kibabox,narubox,playbox,trainingbox,battlebox,optionbox,exitbox,choosebox,circlebox,attackbox,attack2box,jumpbox,bluebuttonblock,
  redbuttonblock,crossbox,gobox, fightbox,back1box,back2box,back3box,sideleftbox,siderightbox;
	/**
	 * cam matches the device's pixel size, menucam is fixed at 800x480, and gamecam and statcam
	 * are both fixed at 1024x600.
	 */
	OrthographicCamera cam,menucam,gamecam,statcam;
	Background background,mybackground;
	BattleGameScreen gs;
	SurvivalGameScreen sur;
	GameMenuScreen menu;
	PlayerSelectScreen sel;
	BackgroundSelectScreen selb;
	public Preferences prefs;
	String versusmode = "two"; 
	//Interactive Buttons
	Sprite logo,selectionbackground,choosearrow,choosetext,selectachar,online,option,back1,back2,back3,sideright,sideleft,redbutton,bluebutton,
	attack,attacklight,attack2,attack2light,jump,circle,go,fight,enemyicon,itachiskin,naruscreen,kibascreen,sasuscreen,chojiscreen,b,redround,loading,newmenu,
	cross,health,healthbar,enemyhealth,enemyhealthbar,bluebar,enemybluebar,icon;
	Texture leaftex,jumptex,attack2tex,attacktex,newmenutex,attacklighttex,charhovertex,selectachartex,selectionbackgroundtex,loadingtex,gotex,
	trainingtex,back1tex,back2tex,back3tex,watchvideotex,bluebuttontex,redbuttontex,healthtex,battletex,survivaltex,onlinetex,optiontex,bar,choosearrowtex,choosetexttex,
	logotex,btex,crosstex,circletex,versus1tex,versus3tex,versus2tex,itachiskintex,chojistandtex,kibastandtex,sasukestandtex,narutostandtex,narutoruntex,sasukeruntex,chojiruntex,
	kibaruntex,naruscreentex,sasuscreentex,kibascreentex,chojiscreentex,fighttex,sidetex,redroundtex,genintex,chunintex,jounintex,chakratex;
	int touchx,touchy;
	AnimationEngine narutostand,sasukestand,kibastand,chojistand,narutorun,sasukerun,kibarun,chojirun,narutostate,sasukestate,kibastate,chojistate;
	Rectangle touchbox,touch2box,touchrect;
		
	/**
	 * cons scales the logo and butcons scales buttons and controls, both chosen from the screen
	 * width in create; crossoriginx and crossoriginy hold the centre of the cross sprite.
	 */
	float butcons,crossoriginx,crossoriginy;
	float cons;
	int trackno = 1;
	Music music1,music2;
	int ci=0,ri=0,bci=0,bri=0;
	/**
	 * redbarwidth is the red bar texture's pixel width, and bluebarwidth is the blue bar sprite's
	 * width after sizing, 220.
	 */
	int bluebarwidth,redbarwidth;
	boolean loaded = false,survivalmode = false;	
	public boolean adisallowed;
	/**
	 * flush() writes the flag to storage, so create reads adisallowed back as true on later
	 * launches; the field is set as well so the current run sees it at once.
	 */
	public void removeads(){
		prefs.putBoolean("adisallowed", true);
		prefs.flush();
		adisallowed = true;
	}
	/**
	 * Only stores the resolver; libGDX calls create after the application context exists, and all
	 * other setup happens there.
	 */
	public MyGame(ActionResolver actionResolver)
	{
		this.actionResolve = actionResolver; 
	}
	//Difficulty of the Game
	String difficult = "";
	int difficultno = 1;
	/**
	 * Number of background chooser buttons that choosback builds in create.
	 */
	int backcount = 3;
	@Override
	public void create ()
	{		
    // getBoolean returns false when the key has never been written, so ads stay allowed until
    // removeads runs.
    prefs = Gdx.app.getPreferences("nut");//use this to create preferences
    adisallowed = prefs.getBoolean("adisallowed");
		difficult = "normal";
		//Initialize Batches
		sb = new SpriteBatch();
		buttonsb = new SpriteBatch();
		backsb = new SpriteBatch();
		gamesb = new SpriteBatch();
		//Rectangle boudaries for buttons
		choosebox = new Rectangle(1,1,100,1000);
		narubox = new Rectangle(1,1,100,1000);
		sasubox = new Rectangle(1,1,100,1000);
		kibabox = new Rectangle(1,1,100,1000);
		chojibox = new Rectangle(1,1,100,1000);
	    //Customize the game respective to the android screen size
		if (Gdx.graphics.getWidth() > 801){
			cons = 1f;
			butcons = 1f;
		}
		else if (Gdx.graphics.getWidth() > 490 && Gdx.graphics.getWidth() < 801){
			cons = 0.7f;
			butcons = 0.9f;
		}
		else if (Gdx.graphics.getWidth() < 490)
		{
			cons = 0.4f;
			butcons = 0.7f;
		}
		// Both tracks load the same file and loop.
		music1 = Gdx.audio.newMusic(Gdx.files.internal("data/spirit.mp3"));
		music1.setLooping(true);
		music2 = Gdx.audio.newMusic(Gdx.files.internal("data/spirit.mp3"));
		music2.setLooping(true);
		touchbox = new Rectangle(1,1,1,1);
		touch2box = new Rectangle(1,1,1,1);

		attacklighttex = new Texture(Gdx.files.internal("data/attacklight.png"));
		jumptex = new Texture(Gdx.files.internal("data/up.png"));
		btex = new Texture(Gdx.files.internal("data/B.png"));
		crosstex = new Texture(Gdx.files.internal("data/cross.png"));
		circletex = new Texture(Gdx.files.internal("data/move.png"));
		attacktex = new Texture(Gdx.files.internal("data/x.png"));
		attack2tex = new Texture(Gdx.files.internal("data/y.png"));
		loadingtex = new Texture(Gdx.files.internal("data/loading.png"));
		loading = new Sprite(loadingtex);
		// Scaled first so the centring below uses the scaled width; its bottom edge sits at half
		// the screen height.
		loading.setSize(loading.getWidth()*butcons,loading.getHeight()*butcons);
		loading.setPosition((Gdx.graphics.getWidth()/2)-(loading.getWidth()/2),Gdx.graphics.getHeight()/2);
		redbuttontex = new Texture(Gdx.files.internal("data/l.png"));
		bluebuttontex = new Texture(Gdx.files.internal("data/r.png"));
		redbutton = new Sprite(redbuttontex);
		bluebutton = new Sprite(bluebuttontex);
		sidetex = new Texture(Gdx.files.internal("data/sidearrow.png"));
		sideright = new Sprite(sidetex);
		// Sized before it is positioned, so it sits against the right edge at its scaled width.
		sideright.setSize(sideright.getWidth()*butcons, sideright.getHeight()*butcons);
		sideright.setPosition(Gdx.graphics.getWidth()-sideright.getWidth(),Gdx.graphics.getHeight()/2-sideright.getHeight()/2);
		siderightbox = new Rectangle(sideright.getBoundingRectangle());
		// Rectangle keeps its bottom-left corner when its height changes, so the touch area grows
		// upward to three times the arrow's height.
		siderightbox.setHeight(siderightbox.getHeight()*3);
		sideleft = new Sprite(sidetex);
		sideleft.flip(true, false);
		// Placed before it is scaled, using the already scaled height of sideright for its y, so
		// both arrows share one vertical position.
		sideleft.setPosition(0,Gdx.graphics.getHeight()/2-sideright.getHeight()/2);
		sideleft.setSize(sideleft.getWidth()*butcons, sideleft.getHeight()*butcons);
		sideleftbox = new Rectangle(sideleft.getBoundingRectangle());
		sideleftbox.setHeight(sideleftbox.getHeight()*3);
		circle = new Sprite(circletex);
		cross = new Sprite(crosstex);
		jump = new Sprite(jumptex);
		b = new Sprite(btex);
		attack = new Sprite(attacktex);
		attacklight = new Sprite(attacklighttex);
		attack2 = new Sprite(attack2tex);
		attack2light = new Sprite(attacklighttex);
		// Alpha 0.6 draws these controls partly see-through over the game.
		jump.setColor(1, 1, 1, 0.6f);
		attack.setColor(1, 1, 1, 0.6f);
		attack2.setColor(1, 1, 1, 0.6f);
		b.setColor(1, 1, 1, 0.6f);
		// Rotation is about the sprite's origin, which is moved to the centre once the size is
		// set.
		jump.setRotation(90);
		cross.setSize(120*butcons, 120*butcons);
		// Adding 0.4 to butcons makes these controls grow faster than the others; with butcons
		// 0.9, each square control is 80*1.3 = 104 pixels and the circle is 260 by about 107.
		circle.setSize(200*(butcons+0.4f), 82*(butcons+0.4f));
		jump.setSize(80*(butcons+0.4f), 80*(butcons+0.4f));
		attack.setSize(80*(butcons+0.4f), 80*(butcons+0.4f));
		attack2.setSize(80*(butcons+0.4f), 80*(butcons+0.4f));
		b.setSize(80*(butcons+0.4f), 80*(butcons+0.4f));
		jump.setOrigin(jump.getWidth()/2, jump.getHeight()/2);
		// Leaves a gap of one sixth of its width at the right edge; its y is a quarter of the
		// cross height, so with butcons 1 the cross is 120 high and jump sits at y 30.
		jump.setX(Gdx.graphics.getWidth()-jump.getWidth()-jump.getWidth()/6);
		jump.setY(cross.getHeight()/4);
		// attack goes left of jump with the same one-sixth gap, attack2 above attack, and b above
		// jump, forming a two-by-two block.
		attack.setPosition((jump.getX()-attack.getWidth()-attack.getWidth()/6),jump.getY());
		attack2.setPosition(attack.getX(),attack.getY()+attack.getHeight()+attack.getHeight()/6);
		b.setPosition(jump.getX(), (jump.getY()+jump.getHeight()+jump.getHeight()/6));
		// Both offsets use the circle's width, and the circle is still at (0,0) here because its y
		// is set only below, so the cross does not follow that later move; with butcons 1 the
		// circle is 280 wide and the cross sits at about (46.7, 46.7).
		cross.setX(circle.getX()+(circle.getWidth()/6));
		cross.setY(circle.getY()+(circle.getWidth()/6));
		crossoriginx = cross.getX()+cross.getWidth()/2;
		crossoriginy = cross.getY()+cross.getHeight()/2;
		circle.setOrigin(circle.getWidth()/2, circle.getHeight()/2);
		// Raises the circle by two thirds of its own height; circlebox is taken after this so it
		// matches the drawn position.
		circle.setY(circle.getHeight()/1.5f);
		circle.setColor(1, 1, 1, 0.6f);
		circlebox = new Rectangle(circle.getX(),circle.getY(),circle.getWidth(),circle.getHeight());
		bluebutton.setSize(65*butcons, 65*butcons);
		// The blue button sits above the circle at its left end, lifted by a quarter of its own
		// height, and the red one matches its y at the circle's right end.
		bluebutton.setPosition(circle.getX(),circle.getY()+circle.getHeight()+bluebutton.getHeight()/4);
		redbutton.setSize(65*butcons, 65*butcons);
		redbutton.setPosition(circle.getX()+circle.getWidth()-(redbutton.getWidth()),bluebutton.getY());
		redbutton.setColor(1, 1, 1, 0.7f);
		bluebutton.setColor(1, 1, 1, 0.7f);
		redbuttonblock = new Rectangle(redbutton.getBoundingRectangle());
		bluebuttonblock = new Rectangle(bluebutton.getBoundingRectangle());
		// Each box is built from position and size before setOrigin, and setOrigin does not move
		// the sprite, so the boxes stay correct.
		crossbox = new Rectangle(cross.getX(),cross.getY(),cross.getWidth(),cross.getHeight());
		cross.setOrigin(cross.getWidth()/2, cross.getHeight()/2);
		jumpbox = new Rectangle(jump.getX(),jump.getY(),jump.getWidth(),jump.getHeight());
		jump.setOrigin(jump.getWidth()/2, jump.getHeight()/2);
		attackbox = new Rectangle(attack.getX(),attack.getY(),attack.getWidth(),attack.getHeight());
		attack.setOrigin(attack.getWidth()/2, attack.getHeight()/2);
		attack2box = new Rectangle(attack2.getX(),attack2.getY(),attack2.getWidth(),attack2.getHeight());
		attack2.setOrigin(attack2.getWidth()/2, attack2.getHeight()/2);
		bbox = new Rectangle(b.getX(),b.getY(),b.getWidth(),b.getHeight());
		b.setOrigin(b.getWidth()/2, b.getHeight()/2);
		// Growing by 1.2 and shifting back by a tenth of the base size on each side centres the
		// glow on its button; a 104-pixel button gets a 124.8-pixel glow offset by 10.4.
		attacklight.setSize(attack.getWidth()*1.2f, attack.getHeight()*1.2f);
		attacklight.setColor(1, 1, 1, 0.4f);
		attacklight.setPosition(attack.getX()-(attack.getWidth()/10), attack.getY()-(attack.getHeight()/10));
		attack2light.setSize(attack2.getWidth()*1.2f, attack2.getHeight()*1.2f);
		attack2light.setColor(1, 1, 1, 0.4f);
		attack2light.setPosition(attack2.getX()-(attack2.getWidth()/10), attack2.getY()-(attack2.getHeight()/10));		
		healthtex = new Texture(Gdx.files.internal("data/newhealth.png"));
		health = new Sprite(healthtex);
		health.setX(0);
		// Placed in 1024x600 game coordinates, against the top; the enemy copy is mirrored into
		// the top-right corner.
		health.setY(600 - health.getHeight());
		enemyhealth = new Sprite(healthtex);
		enemyhealth.setX(1024 - enemyhealth.getWidth());
		enemyhealth.setY(600 - health.getHeight());
		enemyhealth.flip(true, false);
		font = new BitmapFont();
		ninjafont = new BitmapFont(Gdx.files.internal("data/newfont.fnt"), Gdx.files.internal("data/newfont.png"), false);
		ninjamediumfont = new BitmapFont(Gdx.files.internal("data/newfont.fnt"), Gdx.files.internal("data/newfont.png"), false);
		ninjafont.getData().setScale(2.5f);
		ninjamediumfont.getData().setScale(1.8f);
		ninjamediumfont.setColor(0, 0, 0, 1);
		chakrafont = new BitmapFont();
		// scale adds to the current scale rather than replacing it, so the default 1 becomes 2.1.
		chakrafont.getData().scale(1.1f);
		chakrafont.setColor(0.3f, 0.3f, 1, 1);
		cam = new OrthographicCamera();
		cam.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		menucam = new OrthographicCamera();
		menucam.setToOrtho(false,800,480);
		menusb = new SpriteBatch();
		gamecam = new OrthographicCamera();
		gamecam.setToOrtho(false,1024,600);
		statcam = new OrthographicCamera();
		statcam.setToOrtho(false,1024,600);
		// bar is reused: the two red sprites keep the first texture after bar is reassigned to the
		// blue one.
		bar = new Texture(Gdx.files.internal("data/barred.png"));
		healthbar = new Sprite(bar);
		enemyhealthbar = new Sprite(bar);
		bar = new Texture(Gdx.files.internal("data/barblue.png"));
		bluebar = new Sprite(bar);
		enemybluebar = new Sprite(bar);
		healthbar.setPosition(125, 553);
		healthbar.setSize(180, 40);
		enemyhealthbar.setPosition(899,553);
		enemyhealthbar.setSize(180, 40);
		bluebar.setPosition(75, healthbar.getY()-40);
		bluebar.setSize(220, 40);
		enemybluebar.setSize(220, 40);
		// Works out to x = 1024 - 220 + 215 - 75 = 944.
		enemybluebar.setPosition( 1024-enemybluebar.getWidth() + 215-75 , enemyhealthbar.getY()-40 );
		redbarwidth = healthbar.getTexture().getWidth();
		bluebarwidth = (int) bluebar.getWidth();
		logotex = new Texture(Gdx.files.internal("data/logo.png"));
		logo = new Sprite(logotex);
		selectionbackgroundtex = new Texture(Gdx.files.internal("data/selectionbg.jpg"));			
		selectionbackground = new Sprite(selectionbackgroundtex);
		selectachartex = new Texture(Gdx.files.internal("data/character.png"));
		selectachar = new Sprite(selectachartex);
		selectachar.setPosition((Gdx.graphics.getWidth()/2-selectachar.getWidth()/2),Gdx.graphics.getHeight()-selectachar.getHeight());
		int i =Gdx.graphics.getWidth()/3;
		int s =Gdx.graphics.getHeight()/6;		
		choosearrowtex = new Texture(Gdx.files.internal("data/choosearrow.png"));
		charhovertex = new Texture(Gdx.files.internal("data/down.png"));
		choosearrow = new Sprite(choosearrowtex);
		choosearrow.setSize(choosearrow.getWidth()*0.3f, choosearrow.getHeight()*0.3f);
		choosearrow.setOrigin(choosearrow.getWidth()/2, choosearrow.getHeight()/2);
		//naru pack
		narutostandtex = new Texture(Gdx.files.internal("data/narstandr.png"));
		//sasuke pack
		sasukestandtex = new Texture(Gdx.files.internal("data/sasukestand.png"));

		//kiba pack
		kibastandtex = new Texture(Gdx.files.internal("data/kibastand.png"));

		//choji pack
		chojistandtex = new Texture(Gdx.files.internal("data/chojistand.png"));

		narutoruntex = new Texture(Gdx.files.internal("data/narrunr.png"));
		

		sasukeruntex = new Texture(Gdx.files.internal("data/sasukerun.png"));
		
		kibaruntex = new Texture(Gdx.files.internal("data/kibarun.png"));

		chojiruntex = new Texture(Gdx.files.internal("data/chojirun.png"));
		float runrate = 0.05F;
		
		
		// On the 1024-wide statcam, 512 - 15 = 497, which roundUp lifts to startpoint 500;
		// selheight is 600 / 2 = 300.
		int startpoint = roundUp((int) (statcam.viewportWidth/2 - 15));
		int selheight = ((int)statcam.viewportHeight/2);
		choosearrow.setX(startpoint-80);
		choosearrow.setY(70);
		selectbg = new CustomizedButton(selectionbackgroundtex, 0, 0, 1	);
		selectbg.setSpeed(1);
		selectleft = new CustomizedButton(choosearrowtex, 0,Gdx.graphics.getHeight()/3, butcons*0.75f);
		// Placed at the right edge using selectleft's button width, since both use the same
		// texture and scale.
		selectright = new CustomizedButton(choosearrowtex, Gdx.graphics.getWidth()-selectleft.button.getWidth(),Gdx.graphics.getHeight()/3, butcons*0.75f);
		// A scale of -1 mirrors the left arrow so it points the other way.
		selectleft.button.setScale(-1);
		selectleft.setScaleNumber(-1);
		select = new CustomizedButton(charhovertex, startpoint+20,selheight+90, 1	);
		select.setSpeed(5);
		select.setArc(25);
		select.setScaleSize(0.3f);
		// Standing animations use a slow time of 0.5 and running ones share runrate; each engine
		// gets its slow time before buildanimation is called.
		narutostand = new AnimationEngine(narutostandtex,4,1);
		narutostand.setslowtime(0.5F);
		narutostand.buildanimation();
		narutostand.width = 120;
		narutostand.height = 90;
		narutostand.x = startpoint;
		narutostand.y = selheight;
		narutorun = new AnimationEngine(narutoruntex,6,1);
		narutorun.setslowtime(runrate);
		narutorun.buildanimation();
		narutorun.width = 110;
		narutorun.height = 80;
		narutorun.x = startpoint;
		narutorun.y = selheight;
		sasukestand = new AnimationEngine(sasukestandtex,3,1);
		sasukestand.setslowtime(0.5F);
		sasukestand.buildanimation();
		sasukestand.width = 120;
		sasukestand.height = 90;
		sasukerun = new AnimationEngine(sasukeruntex,6,1);
		sasukerun.setslowtime(runrate);
		sasukerun.buildanimation();
		sasukerun.width = 110;
		sasukerun.height = 80;
		// The four characters are laid out 300 apart from startpoint, at x 500, 800, 1100 and
		// 1400, and each stand/run pair shares x and y.
		sasukestand.x = startpoint+300;
		sasukestand.y = selheight;
		sasukerun.x = startpoint+300;
		sasukerun.y = selheight;
		kibarun = new AnimationEngine(kibaruntex,6,1);
		kibarun.setslowtime(runrate);
		kibarun.buildanimation();
		kibarun.width = 120;
		kibarun.height = 90;
		kibastand = new AnimationEngine(kibastandtex,2,1);
		kibastand.setslowtime(0.5F);
		kibastand.buildanimation();
		kibastand.width = 120;
		kibastand.height = 90;
		kibastand.x = startpoint+600;
		kibastand.y = selheight;
		kibarun.x = startpoint+600;
		kibarun.y = selheight;
		chojirun = new AnimationEngine(chojiruntex,6,1);
		chojirun.setslowtime(runrate);
		chojirun.buildanimation();
		chojirun.width = 120;
		chojirun.height = 90;
		chojistand = new AnimationEngine(chojistandtex,3,1);
		chojistand.setslowtime(0.5F);
		chojistand.buildanimation();
		chojistand.width = 70;
		chojistand.height = 90;
		chojistand.x = startpoint+900;
		chojistand.y = selheight;
		chojirun.x = startpoint+900;
		chojirun.y = selheight;
		// Each state field starts as the standing animation; because a stand and run pair share a
		// position, swapping the field between them keeps the character in place.
		narutostate = narutostand;
		sasukestate = sasukestand;
		kibastate = kibastand;
		chojistate = chojistand;	
		touchrect = new Rectangle();
		// Scaled by cons, then centred on both axes with the scaled size.
		logo.setSize(logo.getWidth()*cons, logo.getHeight()*cons);
		logo.setX((Gdx.graphics.getWidth()/2-logo.getWidth()/2));
		logo.setY((Gdx.graphics.getHeight()/2-logo.getHeight()/2));
		fighttex = new Texture(Gdx.files.internal("data/go.png"));
		fight = new Sprite(fighttex);
		go = new Sprite(fighttex);
		// fight and go share the go texture; go is doubled and pinned to the right edge, fight is
		// centred horizontally.
		go.setSize(go.getWidth()*2*butcons, go.getHeight()*2*butcons);
		go.setX(Gdx.graphics.getWidth()-go.getWidth());
		fight.setSize(fight.getWidth()*butcons, fight.getHeight()*butcons);
		fight.setX((Gdx.graphics.getWidth()/2-fight.getWidth()/2));
		fightbox = new Rectangle(fight.getBoundingRectangle());
		gobox = new Rectangle(go.getBoundingRectangle());
		chunintex = new Texture(Gdx.files.internal("data/chunindiff.png"));
		genintex = new Texture(Gdx.files.internal("data/genindiff.png"));
		jounintex = new Texture(Gdx.files.internal("data/jounindiff.png"));
		// (int)butcons truncates, so the x is 0 when butcons is 0.7 or 0.9 and 1 when it is 1;
		// chunin and jounin are stacked directly under genin, each one button height lower.
		genindiff = new CustomizedButton(genintex,(int)butcons,Gdx.graphics.getHeight()-Gdx.graphics.getHeight()/3,butcons);
		chunindiff = new CustomizedButton(chunintex,(int)butcons,genindiff.button.getY()-genindiff.button.getHeight(),butcons);
		jounindiff = new CustomizedButton(jounintex,(int)butcons,chunindiff.button.getY()-chunindiff.button.getHeight(),butcons);
		watchvideotex = new Texture(Gdx.files.internal("data/videoadd.png"));
		watchvideo = new CustomizedButton(watchvideotex,Gdx.graphics.getWidth()-((watchvideotex.getWidth())*butcons),((watchvideotex.getHeight()/2)*butcons),butcons);
		// Resized to the texture size divided by 2.5, then moved to the right edge using the new
		// width and lifted by half its new height.
		watchvideo.setSize((watchvideotex.getWidth()/2.5f),(watchvideotex.getHeight()/2.5f));
		watchvideo.setPos(Gdx.graphics.getWidth()-watchvideo.button.getWidth(), watchvideo.button.getHeight()/2);
		battletex = new Texture(Gdx.files.internal("data/versusai.png"));
		survivaltex = new Texture(Gdx.files.internal("data/survival.png"));
		// Menu buttons start a sixth of the way across and two thirds up, with survival and
		// training stacked below, each one button height lower.
		battle = new CustomizedButton(battletex,Gdx.graphics.getWidth()/6,Gdx.graphics.getHeight()-Gdx.graphics.getHeight()/3,butcons);
		survival = new CustomizedButton(survivaltex,(int)battle.button.getX(),(int)(battle.button.getY()-battle.button.getHeight()),butcons);
		trainingtex = new Texture(Gdx.files.internal("data/training.png"));
		training = new CustomizedButton(trainingtex,battle.button.getX(),survival.button.getY()-survival.button.getHeight(),butcons);
		training.button.setSize(training.button.getWidth()*butcons, training.button.getHeight()*butcons);
		versus1tex = new Texture(Gdx.files.internal("data/1VS1.png"));
		versus = new CustomizedButton(versus1tex,(int)((Gdx.graphics.getWidth()/2)-(135*butcons)),Gdx.graphics.getHeight()/2,butcons);
		versus.button.setSize(versus.button.getWidth()*butcons, versus.button.getHeight()*butcons);
		versusno = new CustomizedButton(versus1tex,(int)(Gdx.graphics.getWidth()/2-(235*butcons)),Gdx.graphics.getHeight()/2+80,butcons);
		versusno.button.setSize(versusno.button.getWidth()*butcons, versusno.button.getHeight()*butcons);
		versus2tex = new Texture(Gdx.files.internal("data/1VS2.png"));
		versus2 = new CustomizedButton(versus2tex,(int)versus.button.getX(),versus.button.getY()-versus.button.getHeight(),butcons);
		versus2.button.setSize(versus2.button.getWidth()*butcons, versus2.button.getHeight()*butcons);
		versus3tex = new Texture(Gdx.files.internal("data/1VS3.png"));
		versus3 = new CustomizedButton(versus3tex,(int)versus2.button.getX(),versus2.button.getY()-versus2.button.getHeight(),butcons);
		versus3.button.setSize(versus3.button.getWidth()*butcons, versus3.button.getHeight()*butcons);
		versus1tex = new Texture(Gdx.files.internal("data/1VS1.png"));
		versus = new CustomizedButton(versus1tex,(int)((Gdx.graphics.getWidth()/2)-(135*butcons)),Gdx.graphics.getHeight()/2,butcons);
		versus.button.setSize(versus.button.getWidth()*butcons, versus.button.getHeight()*butcons);
		versusno = new CustomizedButton(versus1tex,(int)(Gdx.graphics.getWidth()/2-(235*butcons)),Gdx.graphics.getHeight()/2+80,butcons);
		versusno.button.setSize(versusno.button.getWidth()*butcons, versusno.button.getHeight()*butcons);
		gotex = new Texture(Gdx.files.internal("data/go.png"));
		// Centred horizontally near the bottom at twice the button scale.
		gobutt = new CustomizedButton(gotex,(Gdx.graphics.getWidth()/2-(gotex.getWidth()/2)),5,butcons*2);
		// Each array has room for 16 entries; choosback(backcount) below fills the first backcount,
		// here 3, of backchoosers.
		choosers = new CustomizedButton[16];
		backchoosers = new CustomizedButton[16];
		back1tex = new Texture(Gdx.files.internal("data/swfalls.png"));
		back2tex = new Texture(Gdx.files.internal("data/schunins.png"));
		back3tex = new Texture(Gdx.files.internal("data/smounts.png"));
		newmenutex = new Texture(Gdx.files.internal("data/plain.png"));
		newmenu = new Sprite(newmenutex);
		itachiskintex = new Texture(Gdx.files.internal("data/menu.png"));
		itachiskin = new Sprite(itachiskintex);
		redroundtex = new Texture(Gdx.files.internal("data/round.png"));
		redround = new Sprite(redroundtex);
		// With the origin at the centre, the 0.7 scale shrinks it about its middle; its position
		// on the 1024x600 statcam is (512, 200).
		redround.setOrigin(redround.getWidth()/2, redround.getHeight()/2);
		redround.setScale(0.7f);
		redround.setPosition(statcam.viewportWidth*0.5f,statcam.viewportHeight/3);
		mybackground = new Background(2);
		// Must follow the backchoosers allocation and the loading of the three back textures above.
		choosback(backcount);
		// The AI objects below take these players' defplayer fields, so the players must be built
		// first.
		myplayer = new DerivedPlayers("naruto");
		enemy = new DerivedPlayers("sasuke");
		enemy2 = new DerivedPlayers("naruto");
		enemy3 = new DerivedPlayers("choji");
		// Each enemy gets its own EnemyIntellect, paired with the same player, so difficulty() can
		// set the three levels separately.
		intel = new EnemyIntellect(enemy.defplayer,myplayer.defplayer);
		intel2 = new EnemyIntellect(enemy2.defplayer,myplayer.defplayer);
		intel3 = new EnemyIntellect(enemy3.defplayer,myplayer.defplayer);
		// icon refers to the player's own sprite, not a copy, so the size and position set here
		// apply to that sprite.
		icon = myplayer.defplayer.icon;
		icon.setSize(80,80);
		icon.setPosition(5, 600-icon.getHeight()-8);
		// A new Sprite built from the player's naruicon, sized 80 and placed at x 940; its y is
		// taken from icon's height, 600 - 80 - 8 = 512.
		enemyicon= new Sprite(myplayer.naruicon);
		enemyicon.setSize(80,80);
		enemyicon.setPosition(940, 600-icon.getHeight()-8);
		// Each preview is 500x400 at y 100, and the boxes copy their bounds only after that
		// sizing.
		back1 = new Sprite(mybackground.background1tex);
		back2 = new Sprite(mybackground.background2tex);
		back3 = new Sprite(mybackground.background3tex);
			back1.setSize(500, 400);
			back2.setSize(500, 400);
			back3.setSize(500, 400);
					back1.setY(100);
					back2.setY(100);
					back3.setY(100);
		back1box= new Rectangle(back1.getBoundingRectangle());
		back2box= new Rectangle(back2.getBoundingRectangle());
		back3box= new Rectangle(back3.getBoundingRectangle());
		mybackground.setBackground(0);
		// Built after every field above is set, because each screen receives this instance in its
		// constructor; setScreen then makes the menu current.
		menu = new GameMenuScreen(this);
		gs= new BattleGameScreen(this);
		sur = new SurvivalGameScreen(this);
		sel = new PlayerSelectScreen(this);
		selb = new BackgroundSelectScreen(this);
		setScreen(menu);		
	}
	/**
	 * Declared after create but initialised with the object, before create runs; the field n is
	 * separate from choosback's parameter n.
	 */
	DerivedPlayers myplayer,enemy,enemy2,enemy3;
	EnemyIntellect intel,intel2,intel3;
	int gamesetcount=1;
	int n = 4;
	/**
	 * Maps difficultno to a name and then sets the three AI levels; for example, difficultno 2
	 * gives "normal", so intel and intel2 get "normal" and intel3 gets "easy". intel3 is "easy" in
	 * every branch, and a difficultno other than 1 to 3 leaves difficult as it was and applies it
	 * again. The intel fields are built in create, so this must run after it.
	 */
	void difficulty(){
		if (difficultno == 1){
			difficult = "easy";
		}
		else if (difficultno == 2){
			difficult = "normal";
		}
		else if (difficultno == 3){
			difficult = "hard";
		}
		if (difficult.equals("easy")){
			intel.dlevel = "easy";
			intel2.dlevel = "easy";
			intel3.dlevel = "easy";
		}
		else if (difficult.equals("normal")){
			intel.dlevel="normal";
			intel2.dlevel="normal";
			intel3.dlevel="easy";
		}
		else if (difficult.equals("hard")){
			intel.dlevel="hard";
			intel2.dlevel="hard";
			intel3.dlevel="easy";
		}
	}
	/**
	 * Builds backchoosers[0] to backchoosers[n-1], each first with back1tex; n here is the
	 * parameter, not the field n. The checks on index 1 and 2 run on every pass, so once those
	 * slots exist, slot 1 gets back2tex and slot 2 gets back3tex and is moved to y 0. An n above 16
	 * runs past the array. butcons, backchoosers and the three back textures must be set before this is called.
	 */
	void choosback(int n){
		for (int i=0;i<n;i++){
			// Every button starts at a quarter of the width and half the height; with butcons 0.9
			// the size set below is 270 by 135.
			backchoosers[i] = new CustomizedButton(back1tex,(Gdx.graphics.getWidth()/4),(Gdx.graphics.getHeight()/2),butcons);
			if (backchoosers[1] != null){
				backchoosers[1].setTexture(back2tex,(int)(butcons*300),(int) (butcons*150));
			}
			if (backchoosers[2] != null){
				backchoosers[2].setTexture(back3tex,(int)(butcons*300),(int)(butcons*150));
			}
			backchoosers[i].setSize(butcons*300, butcons*150);
			if (backchoosers[2] != null){
				backchoosers[2].button.setY(0);
			}
		}	
	}
	 /**
	  * For non-negative num, rounds up to the next multiple of 5: 497 gives 501 / 5 = 100, times 5
	  * = 500, while 500 stays 500.
	  */
	 int roundUp(int num) {
	    return ((num + 4) / 5) * 5;
	}
}

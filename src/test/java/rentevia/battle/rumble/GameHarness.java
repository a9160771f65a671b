package rentevia.battle.rumble;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

import rentevia.battle.rumble.desktop.DesktopAds;

/**
 * Runs the game headless in an 800x480 window with a mocked GL, scripted input and the desktop ad
 * stand-in, the way DesktopLauncher joins them.
 */
class GameHarness {
	static final List<String> log = new ArrayList<>();
	static final Set<Integer> keys = new HashSet<>();
	static boolean touched, touched2;
	static int touchx, touchy, touch2x, touch2y;
	static boolean booted;

	static synchronized void boot(){
		if(booted) return;
		booted = true;
		try{
			// Preferences live under user.home; a fresh folder keeps each test run apart.
			System.setProperty("user.home", Files.createTempDirectory("rumble").toString());
		}catch(IOException e){ throw new RuntimeException(e); }
		new HeadlessApplication(new ApplicationAdapter(){}, new HeadlessApplicationConfiguration());
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// A texture with a handle shows whether it has been disposed: dispose sets it back to 0.
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(i -> { ((IntBuffer)i.getArgument(2)).put(0, 1); return null; }).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> { ((IntBuffer)i.getArgument(2)).put(0, 1); return null; }).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics(){
			@Override public int getWidth(){ return 800; }
			@Override public int getHeight(){ return 480; }
			@Override public float getDeltaTime(){ return 1/60f; }
		};
		Gdx.input = new MockInput(){
			@Override public boolean isKeyPressed(int key){ return keys.contains(key); }
			@Override public boolean isTouched(){ return touched; }
			@Override public boolean isTouched(int pointer){ return pointer == 0 ? touched : pointer == 1 && touched2; }
			@Override public int getX(){ return touchx; }
			@Override public int getY(){ return touchy; }
			@Override public int getX(int pointer){ return pointer == 1 ? touch2x : touchx; }
			@Override public int getY(int pointer){ return pointer == 1 ? touch2y : touchy; }
		};
		Gdx.app.setApplicationLogger(new ApplicationLogger(){
			public void log(String tag, String message){ log.add("[" + tag + "] " + message); }
			public void log(String tag, String message, Throwable exception){ log(tag, message); }
			public void error(String tag, String message){ log(tag, message); }
			public void error(String tag, String message, Throwable exception){ log(tag, message); }
			public void debug(String tag, String message){ log(tag, message); }
			public void debug(String tag, String message, Throwable exception){ log(tag, message); }
		});
	}

	/** A first start: no saved preferences. */
	static MyGame newGame(){
		boot();
		Gdx.app.getPreferences("nut").clear();
		Gdx.app.getPreferences("nut").flush();
		return launch();
	}

	/** The game started as DesktopLauncher starts it, on its menu. */
	static MyGame launch(){
		boot();
		keys.clear();
		touched = touched2 = false;
		log.clear();
		DesktopAds ads = new DesktopAds();
		ads.game = new MyGame(ads);
		ads.game.create();
		return ads.game;
	}

	static void frames(MyGame g, int n){
		for(int i = 0; i < n; i++) g.render();
	}

	/** Touches the middle of a box given in y-up screen coordinates. */
	static void touchMiddle(Rectangle r){
		touchx = (int)(r.x + r.width/2);
		touchy = 480 - (int)(r.y + r.height/2);
		touched = true;
	}

	/** Lets the button come alive, then presses its middle and lets go. */
	static void tap(MyGame g, CustomizedButton b){
		frames(g, 30);
		touchMiddle(b.butbox);
		frames(g, 3);
		touched = false;
		frames(g, 3);
	}

	static void key(MyGame g, int key, int n){
		keys.add(key);
		frames(g, n);
		keys.remove(key);
	}

	/** Battle, a versus button and a difficulty button lead to character select. */
	static void toSelect(MyGame g, CustomizedButton versus, CustomizedButton difficulty){
		tap(g, g.battle);
		tap(g, versus);
		tap(g, difficulty);
	}

	/** Character select, then the centred character on a backdrop. */
	static void startBattle(MyGame g, CustomizedButton versus, CustomizedButton difficulty, int backdrop){
		toSelect(g, versus, difficulty);
		toFight(g, backdrop);
	}

	/**
	 * Training against the passive enemy with the character that many steps left of the first,
	 * past the summoning smoke.
	 */
	static MyGame training(int left){
		MyGame g = newGame();
		tap(g, g.training);
		for(int i = 0; i < left; i++){ key(g, Keys.A, 3); frames(g, 40); }
		toFight(g, 2);
		frames(g, 40);
		return g;
	}

	/** From character select: G, then a backdrop. */
	static void toFight(MyGame g, int backdrop){
		key(g, Keys.G, 1);
		tap(g, g.backchoosers[backdrop]);
	}

	/** Renders until the screen changes away from the one given, at most n frames. */
	static int framesUntilLeaves(MyGame g, Object screen, int n){
		int i = 0;
		while(g.getScreen() == screen && i < n){ g.render(); i++; }
		return i;
	}
}

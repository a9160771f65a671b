/*
 * Checks the single rules that the jobs rest on: AI dice and decisions, button press timing,
 * backdrop layout, thrown sprites, falling, hits and combos, special-attack thresholds, touch
 * latches and some match-flow edge cases. Pure rules are driven by calling EnemyIntellect,
 * CustomizedButton, Background, thrower, CharacterBasic and DerivedPlayers directly, on objects
 * built after the harness has booted. Rules that need a running match go through a whole game from
 * training or newGame instead. Thresholds are probed on both sides of the boundary, for example
 * 700 and 701 chakra or 1179 and 1180 px.
 */
package rentevia.battle.rumble;

import static org.junit.jupiter.api.Assertions.*;
import static rentevia.battle.rumble.GameHarness.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest {

	/**
	 * Boots the harness first, because building a fighter needs the mocked GL and the file access
	 * it sets up.
	 */
	static CharacterBasic fighter(String name){
		boot();
		return new DerivedPlayers(name).defplayer;
	}

	/**
	 * Holds the first finger on the middle of r for exactly one frame; the release is only seen on
	 * the next render.
	 */
	static void touch(MyGame g, Rectangle r){
		touchMiddle(r);
		g.render();
		touched = false;
	}

	@Test
	void aiDiceFollowEachDifficulty(){
		EnemyIntellect ai = new EnemyIntellect(fighter("choji"), fighter("choji"));
		String[] levels = {"easy", "normal", "hard"};
		int[][] dice = {{4, 690}, {3, 580}, {2, 500}};
		for(int i = 0; i < 3; i++){
			ai.dlevel = levels[i];
			// For each level, aibrain sets both dice; the roll in randomval must stay within 0 to
			// normallevel minus one.
			ai.aibrain(70);
			assertEquals(dice[i][0], ai.normallevel);
			assertEquals(dice[i][1], ai.speciallevel);
			assertTrue(ai.randomval >= 0 && ai.randomval < dice[i][0]);
		}
	}

	@Test
	void aiAttacksOnlyWithinReachOnAnAttackRoll(){
		CharacterBasic enemy = fighter("choji"), hero = fighter("choji");
		EnemyIntellect ai = new EnemyIntellect(enemy, hero);
		ai.randomval = 0;
		hero.playerx = 1000; hero.playery = 100;
		enemy.playery = 100;
		enemy.playerx = 1179;
		// Roll 0 attacks only in reach: a gap of 179 px is in, 180 px is out, and a height
		// difference of 90 px is out as well.
		assertEquals("true", ai.getattackstate());
		enemy.playerx = 1180;
		assertEquals("false", ai.getattackstate());
		enemy.playerx = 1000; enemy.playery = 190;
		assertEquals("false", ai.getattackstate());
		enemy.playery = 100;
		ai.randomval = 1;
		assertEquals("false", ai.getattackstate());
		// Roll 1 is not an attack roll, but it does ask for a dash.
		assertEquals("true", ai.getdashstate());
	}

	@Test
	void aiRunsTowardTheHeroAndSteersWhenAboveHim(){
		CharacterBasic enemy = fighter("choji"), hero = fighter("choji");
		EnemyIntellect ai = new EnemyIntellect(enemy, hero);
		hero.playerbox.set(1000, 100, 80, 90);
		hero.playerx = 1000; hero.playery = 100;
		enemy.playery = 100;
		ai.randomval = 0;
		enemy.playerx = 1200;
		// With roll 0 the enemy runs toward the hero's side, and stands while it is inside his 80
		// px wide box at 1040.
		assertEquals("left", ai.getrunstate());
		enemy.playerx = 800;
		assertEquals("right", ai.getrunstate());
		enemy.playerx = 1040;
		assertEquals("stand", ai.getrunstate());
		ai.randomval = 2;
		// Roll 2 makes the enemy stand wherever it is.
		assertEquals("stand", ai.getrunstate());
		ai.randomval = 0;
		enemy.playery = 400;
		// 300 px above the hero, one brain call turns on steermode, and the run turns right
		// although the enemy is still at 1040.
		ai.aibrain(1);
		assertTrue(ai.steermode);
		assertEquals("right", ai.getrunstate());
		// Steer mode must end by itself within 80 brain calls.
		for(int i = 0; i < 80 && ai.steermode; i++) ai.aibrain(1);
		assertFalse(ai.steermode);
	}

	@Test
	void buttonPressCountsOnlyWhenAliveAndCompletesOnRelease(){
		boot();
		CustomizedButton b = new CustomizedButton(new Texture(Gdx.files.internal("data/go.png")), 0, 0, 1);
		Rectangle on = new Rectangle(10, 10, 1, 1), off = new Rectangle(500, 500, 1, 1);
		SpriteBatch sb = new SpriteBatch();
		sb.begin();
		// Twenty draws leave the button dead, so this press is ignored; ten more draws bring it
		// alive.
		for(int i = 0; i < 20; i++) b.draw(sb);
		b.buttonfunc(on);
		assertFalse(b.press);
		for(int i = 0; i < 10; i++) b.draw(sb);
		sb.end();
		b.buttonfunc(on);
		assertTrue(b.press);
		assertFalse(b.presscomplete);
		// Moving the touch off after a press completes it, but only for that one call.
		b.buttonfunc(off);
		assertTrue(b.presscomplete);
		b.buttonfunc(off);
		assertFalse(b.presscomplete);
	}

	@Test
	void eachBackdropLaysItsOwnTiles(){
		boot();
		Background bg = new Background(2);
		Texture[] tiles = {bg.falltex, bg.grasstex, bg.rocktex};
		Sprite[] backdrops = {bg.background1, bg.background2, bg.background3};
		// Per backdrop: tile width, which is also ground[1]'s x, then ground[0] height, ground[7]
		// width and ground[14] height.
		float[][] sizes = {{1200, 60, 400, 50}, {660, 66, 500, 70}, {650, 50, 550, 50}};
		for(int i = 0; i < 3; i++){
			bg.setBackground(i);
			assertSame(backdrops[i], bg.currentbackground);
			assertSame(tiles[i], bg.ground[4].getTexture());
			assertEquals(sizes[i][0], bg.ground[1].getWidth());
			assertEquals(sizes[i][0], bg.ground[1].getX());
			assertEquals(sizes[i][1], bg.ground[0].getHeight());
			assertEquals(sizes[i][2], bg.ground[7].getWidth());
			assertEquals(sizes[i][3], bg.ground[14].getHeight());
		}
		assertEquals(2400, bg.background1.getWidth());
		assertEquals(1200, bg.background3.getHeight());
	}

	@Test
	void drawingPlacesThePlatformsWithBoxesOnTheirTopEighth(){
		boot();
		Background bg = new Background(2);
		bg.setBackground(0);
		SpriteBatch sb = new SpriteBatch();
		sb.begin();
		bg.draw(sb);
		sb.end();
		assertEquals(350, bg.ground[5].getX());
		assertEquals(200, bg.ground[5].getY());
		// The box is the platform's top eighth: 50 / 8 = 6.25 high, running from 243.75 up to the
		// top at 200 + 50 = 250.
		assertEquals(50 / 8f, bg.groundbox[5].height);
		assertEquals(250 - 50 / 8f, bg.groundbox[5].y);
		assertEquals(350, bg.groundbox[5].x);
	}

	@Test
	void thrownSpriteKeepsTheDirectionOfItsFirstFrame(){
		boot();
		Sprite star = new Sprite(new Texture(Gdx.files.internal("data/shurikens.png")));
		thrower t = new thrower();
		// This first throw goes right: from (200, 100) the sprite starts at (260, 130).
		t.throwfunc(star, 200, 100, false, true);
		assertEquals(260, t.projectx);
		assertEquals(130, t.projecty);
		t.throwaway(false, true, false);
		// The second throwaway asks for the opposite direction, yet x still rises by 40 over the
		// two calls to 300, and the hit box follows it.
		t.throwaway(true, false, false);
		assertEquals(300, t.projectx);
		assertEquals(300, t.throwblock.x);
		t = new thrower();
		t.throwfunc(star, 200, 100, true, false);
		t.throwaway(true, false, false);
		t.throwaway(false, true, false);
		// With the flags mirrored, the first call sets left, and the sprite ends at 160, left of
		// its start at 200.
		assertEquals(160, t.projectx);
	}

	@Test
	void fightersFallUntilTheyStandOnGround(){
		CharacterBasic c = fighter("naruto");
		c.playerx = 500; c.playery = 200;
		Rectangle far = new Rectangle(0, -500, 10, 10);
		// With nothing underneath, one call drops the fighter 7 px, from 200 to 193.
		c.collide(far);
		assertEquals(193, c.playery);
		assertFalse(c.collide);
		c.collide(new Rectangle(490, 180, 100, 20));
		assertTrue(c.collide);
		assertTrue(c.mycollide);
		// Once standing on the platform, the fighter settles at y 186 and stays there.
		c.collide(new Rectangle(490, 180, 100, 20));
		assertEquals(186, c.playery);
		c.collide(new Rectangle(490, 180, 100, 20));
		assertEquals(186, c.playery);
		c.playery = 40;
		// At y 40 the fighter does not fall, even with no box under it.
		c.collide(far);
		c.collide(far);
		assertEquals(40, c.playery);
	}

	@Test
	void aHitTakesHealthOnceAComboKnocksBackAndStunsThenReleases(){
		CharacterBasic a = fighter("naruto"), b = fighter("sasuke");
		a.playerbox.set(100, 100, 50, 50);
		b.playerbox.set(120, 100, 50, 50);
		a.attack = true; a.right = true; a.mycollide = true; a.backgroundwidth = 2000;
		a.playerx = 100; b.playerx = 120;
		// With overlapping boxes, an attack and facing right, one call deals 5 damage and starts a
		// combo with a stun.
		a.overlapplayer(b);
		assertEquals(995, b.health);
		assertTrue(b.combohit1);
		assertTrue(b.paralyse);
		// Each call pushes the opponent 2 px away and lifts it 1 px.
		assertEquals(122, b.playerx);
		assertEquals(101, b.playery);
		a.overlapplayer(b);
		// A second overlap in the same combo adds no damage, only the push.
		assertEquals(995, b.health);
		assertEquals(124, b.playerx);
		a.attack = false;
		// The boxes are moved apart so later calls only run the stun timer: still stunned after 90
		// calls, released with damage reset by 120.
		b.playerbox.set(900, 100, 50, 50);
		for(int i = 0; i < 90; i++) a.overlapplayer(b);
		assertTrue(b.paralyse);
		for(int i = 0; i < 30; i++) a.overlapplayer(b);
		assertFalse(b.combohit1);
		assertFalse(b.paralyse);
		assertEquals(0, b.damage);
	}

	@Test
	void specialsArmOnlyAboveTheirChakraAndHealth(){
		boot();
		DerivedPlayers sasuke = new DerivedPlayers("sasuke"), enemy = new DerivedPlayers("choji");
		SpriteBatch sb = new SpriteBatch();
		sasuke.gosecond = true;
		// Chidori needs more than 700 chakra: 700 fails and 701 arms it.
		sasuke.defplayer.chakra = 700;
		sasuke.playerattacks(sb, enemy);
		assertFalse(sasuke.secondspecialattack);
		sasuke.defplayer.chakra = 1000;
		// Full chakra still fails at health 2, so health has its own floor.
		sasuke.defplayer.health = 2;
		sasuke.playerattacks(sb, enemy);
		assertFalse(sasuke.secondspecialattack);
		sasuke.defplayer.health = 1000;
		sasuke.defplayer.chakra = 701;
		sasuke.playerattacks(sb, enemy);
		assertTrue(sasuke.secondspecialattack);
		DerivedPlayers choji = new DerivedPlayers("choji");
		choji.gofourth = true;
		// Choji's fourth special needs more than 400 chakra.
		choji.defplayer.chakra = 400;
		choji.playerattacks(sb, enemy);
		assertFalse(choji.fourthspecialattack);
		choji.defplayer.chakra = 401;
		choji.playerattacks(sb, enemy);
		assertTrue(choji.fourthspecialattack);
	}

	@Test
	void rasenganFromAStandingStartFliesAhead(){
		MyGame g = training(0);
		CharacterBasic hero = g.myplayer.defplayer;
		hero.chakra = 1000;
		key(g, Keys.W, 1);
		frames(g, 60);
		// With no run-up, the special throw uses the rasengan frames and is ahead of the hero
		// after 60 frames.
		assertSame(g.myplayer.rasengan, g.myplayer.specialthrow.animation);
		assertTrue(g.myplayer.specialthrow.projectx > hero.playerx);
	}

	@Test
	void narutosCloneFreesTheOneItReplacesSparesHimAndRunsWithItsOnlyEnemyDead(){
		// The enemy lies dead for one frame and then for two before the clone special, so both
		// timings are covered.
		for(int wait = 1; wait <= 2; wait++){
			MyGame g = training(0);
			DerivedPlayers old = g.myplayer.clone1;
			g.enemy.defplayer.health = 0;
			frames(g, wait);
			g.myplayer.defplayer.chakra = 1000;
			key(g, Keys.D, 1);
			frames(g, 10);
			assertTrue(g.myplayer.firstspecialattack);
			// A handle of 0 shows that the stand texture of the replaced clone was disposed.
			assertEquals(0, old.defplayer.playerstand.tex.getTextureObjectHandle());
		}
		MyGame g = training(0);
		CharacterBasic hero = g.myplayer.defplayer, enemy = g.enemy.defplayer;
		hero.chakra = 1000;
		key(g, Keys.D, 1);
		frames(g, 20);
		CharacterBasic clone = g.myplayer.clone1.defplayer;
		enemy.playerx = hero.playerx + 100;
		enemy.playery = hero.playery;
		// The clone attacks the enemy in reach while standing on the hero.
		for(int i = 0; i < 10; i++){
			// Pinning the clone to the hero and forcing roll 0 every frame makes it attack the
			// enemy 100 px away.
			clone.playerx = hero.playerx;
			clone.playery = hero.playery;
			g.myplayer.cloneintel1.randomval = 0;
			g.render();
		}
		assertTrue(clone.attack);
		// The clone's attack does not hurt the hero it stands on.
		assertEquals(1000, hero.health);
	}

	@Test
	void chojiDashesWithItsDashFramesAndItsRollHitsOnce(){
		MyGame g = training(3);
		CharacterBasic hero = g.myplayer.defplayer, enemy = g.enemy.defplayer;
		key(g, Keys.Z, 3);
		// During a Z dash, the fighter's current frames are choji's own dash frames.
		assertSame(g.myplayer.chojidash, hero.playerdef);
		frames(g, 40);
		key(g, Keys.RIGHT, 2);
		hero.chakra = 1000;
		enemy.playerx = hero.playerx + 60;
		enemy.playery = hero.playery;
		key(g, Keys.Q, 1);
		frames(g, 30);
		assertFalse(g.myplayer.thirdspecialattack);
		// The roll ends within 30 frames and takes 15 health, which is a single hit.
		assertEquals(1000 - 15, enemy.health);
	}

	@Test
	void survivalMultiplierRaisesTheDifficulty(){
		MyGame g = newGame();
		tap(g, g.survival);
		toFight(g, 0);
		// Multipliers 0, 3, 5 and 6 give difficulty 1, 2, 2 and 3, and one frame is enough for
		// each change.
		int[] multiplier = {0, 3, 5, 6};
		int[] level = {1, 2, 2, 3};
		for(int i = 0; i < 4; i++){
			g.sur.survivalmultiplier = multiplier[i];
			g.render();
			assertEquals(level[i], g.difficultno);
		}
		assertEquals("hard", g.intel.dlevel);
	}

	@Test
	void threeEnemyMatchEndsOnlyWhenAllThreeAreDead(){
		MyGame g = newGame();
		startBattle(g, g.versus3, g.genindiff, 0);
		frames(g, 10);
		g.enemy.defplayer.health = 0;
		g.enemy2.defplayer.health = 0;
		// The match keeps running through 200 frames while one enemy is still alive.
		frames(g, 200);
		assertSame(g.gs, g.getScreen());
		g.enemy3.defplayer.health = 0;
		framesUntilLeaves(g, g.gs, 300);
		assertSame(g.menu, g.getScreen());
	}

	@Test
	void touchControlsSteerJumpAndLatchSpecials(){
		MyGame g = training(0);
		CharacterBasic hero = g.myplayer.defplayer;
		// A touch 40 px right of the cross origin and 10 px above the circle's bottom steers
		// right.
		touch(g, new Rectangle(g.crossoriginx + 40, g.circlebox.y + 10, 1, 1));
		assertTrue(hero.goright);
		touch(g, g.jumpbox);
		assertTrue(hero.gojump);
		// The red latch makes attack2box fire the first special, which also throws; the attack
		// button is ignored while it runs.
		touch(g, g.redbuttonblock);
		touch(g, g.attack2box);
		assertTrue(g.myplayer.gofirst);
		assertTrue(hero.gothrow);
		touch(g, g.attackbox);
		assertFalse(hero.goattack);
		frames(g, 60);
		// After 60 frames the latch is spent: attack2box no longer fires the first special, and
		// the attack button works again.
		touch(g, g.attack2box);
		assertFalse(g.myplayer.gofirst);
		touch(g, g.attackbox);
		assertTrue(hero.goattack);
	}

	/**
	 * Presses only the second pointer: touchMiddle puts the first finger down, so it is lifted
	 * before the frame.
	 */
	static void touch2(MyGame g, Rectangle r){
		touchMiddle(r);
		touched = false;
		touch2x = touchx; touch2y = touchy; touched2 = true;
		g.render();
		touched2 = false;
	}

	@Test
	void aSecondFingerFiresOnlyTheSpecialOfTheArmedLatch(){
		MyGame g = training(0);
		// In training, blue then attack2box fires the fourth special, and red then attack2box
		// fires the first.
		touch(g, g.bluebuttonblock);
		touch2(g, g.attack2box);
		assertTrue(g.myplayer.gofourth);
		assertFalse(g.myplayer.gofirst);
		frames(g, 60);
		touch(g, g.redbuttonblock);
		touch2(g, g.attack2box);
		assertTrue(g.myplayer.gofirst);
		assertFalse(g.myplayer.gofourth);
		// In survival the mapping differs: blue with attack2box gives the third special and with
		// attackbox the fourth, while red with attackbox gives the second.
		g = newGame();
		tap(g, g.survival);
		toFight(g, 0);
		touch(g, g.bluebuttonblock);
		touch2(g, g.attack2box);
		assertTrue(g.myplayer.gothird);
		assertFalse(g.myplayer.gofirst);
		touch2(g, g.attackbox);
		assertTrue(g.myplayer.gofourth);
		frames(g, 60);
		touch(g, g.redbuttonblock);
		touch2(g, g.attackbox);
		assertTrue(g.myplayer.gosecond);
		assertFalse(g.myplayer.gofourth);
	}

	@Test
	void aOneEnemyMatchAfterATwoEnemyMatchShakesOnlyForItsOwnFighters(){
		MyGame g = newGame();
		startBattle(g, g.versus2, g.genindiff, 0);
		frames(g, 20);
		CharacterBasic hero = g.myplayer.defplayer, last = g.enemy2.defplayer;
		g.enemy.defplayer.health = 0;
		last.health = 0;
		frames(g, 60);
		last.playerx = hero.playerx + 40;
		last.playery = hero.playery;
		// The hero hits the last enemy where it lies, until the match ends.
		keys.add(Keys.X);
		framesUntilLeaves(g, g.gs, 400);
		keys.remove(Keys.X);
		assertSame(g.menu, g.getScreen());
		// The hits landed on the last enemy while it lay dead.
		assertTrue(last.combohit1);
		tap(g, g.training);
		toFight(g, 0);
		frames(g, 40);
		// In the training match that follows, the camera y must not change between frames 40 and
		// 41, so no shake carries over from the earlier match.
		float y = g.gamecam.position.y;
		frames(g, 1);
		assertEquals(y, g.gamecam.position.y);
	}

	@Test
	void characterSelectStopsAtTheFirstCharacter(){
		MyGame g = newGame();
		tap(g, g.survival);
		// survival opens character select on naruto, the first character, and D must not scroll
		// past it.
		float x = g.narutostate.x;
		key(g, Keys.D, 5);
		frames(g, 20);
		assertEquals(x, g.narutostate.x);
		assertEquals("naruto", g.sel.chosenname);
	}

	@Test
	void characterSelectAfterAMatchStartsOnTheCentredCharacter(){
		MyGame g = training(1);
		g.enemy.defplayer.health = 0;
		framesUntilLeaves(g, g.gs, 300);
		tap(g, g.training);
		key(g, Keys.G, 1);
		// G without scrolling picks sasuke again, the character of the previous match.
		assertSame(g.myplayer.sasuke, g.myplayer.defplayer);
	}

	@Test
	void roundUpAndBackdropButtons(){
		MyGame g = newGame();
		// roundUp goes up to the next multiple of 5 and leaves multiples alone: 497 and 500 give
		// 500, and 501 gives 505.
		assertEquals(500, g.roundUp(497));
		assertEquals(500, g.roundUp(500));
		assertEquals(505, g.roundUp(501));
		// There are only three backdrop buttons, so the fourth slot is null.
		assertNull(g.backchoosers[3]);
		assertSame(g.back2tex, g.backchoosers[1].button.getTexture());
		assertSame(g.back3tex, g.backchoosers[2].button.getTexture());
		assertEquals(0, g.backchoosers[2].button.getY());
		assertEquals(270, g.backchoosers[0].button.getWidth(), 0.01);
	}
}

/*
 * Plays each main job of the game end to end through GameHarness. Each test starts from newGame,
 * launch or training, drives MyGame.render frame by frame with scripted keys and touches, and then
 * checks the screen and fighter state that MyGame exposes. Taps first wait 30 frames for a button
 * to come alive, so tests spend frames between steps instead of calling screen methods directly.
 * Preferences stay in the temporary home between launch calls, and newGame clears them. Ad
 * behaviour is read from the log lines that DesktopAds writes.
 */
package rentevia.battle.rumble;

import static org.junit.jupiter.api.Assertions.*;
import static rentevia.battle.rumble.GameHarness.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

/** One test a job of the game, each played through the game's own screens. */
class JobsTest {

	/**
	 * A menu camera whose y grows during the first 30 frames shows that the menu scrolls, and each
	 * of the four names must yield a built fighter.
	 */
	@Test
	void startOpensTheScrollingMenuWithEveryAssetLoaded(){
		MyGame g = newGame();
		float y = g.menucam.position.y;
		frames(g, 30);
		assertSame(g.menu, g.getScreen());
		assertTrue(g.menucam.position.y > y);
		assertNotNull(g.music1);
		for(String name : new String[]{"naruto", "sasuke", "kiba", "choji"})
			assertNotNull(new DerivedPlayers(name).defplayer);
	}

	@Test
	void battleAgainstTwoEnemiesEndsBackAtTheMenuAndCanBePlayedAgain(){
		MyGame g = newGame();
		// versus2 with genindiff and backdrop 0 builds a two-enemy match, which versusmode reports
		// as two.
		startBattle(g, g.versus2, g.genindiff, 0);
		assertSame(g.gs, g.getScreen());
		assertEquals("two", g.versusmode);
		frames(g, 20);
		g.enemy.defplayer.health = 0;
		g.enemy2.defplayer.health = 0;
		// Killing both enemies ends the match within 400 frames; a new game has ads allowed, so
		// the interstitial is logged.
		framesUntilLeaves(g, g.gs, 400);
		assertSame(g.menu, g.getScreen());
		assertTrue(log.contains("[ads] interstitial shown"));
		// A second match with versus must reset versusmode to one rather than keep the previous
		// two.
		startBattle(g, g.versus, g.genindiff, 1);
		assertSame(g.gs, g.getScreen());
		assertEquals("one", g.versusmode);
	}

	@Test
	void jouninMakesTheAiRollHard(){
		MyGame g = newGame();
		startBattle(g, g.versus3, g.jounindiff, 0);
		frames(g, 5);
		// Jounin gives difficulty 3: the first two enemies roll the hard dice, 2 and 500, and the
		// third gets the easy special die of 690, as the table in RulesTest gives.
		assertEquals(3, g.difficultno);
		assertEquals("hard", g.intel.dlevel);
		assertEquals("easy", g.intel3.dlevel);
		assertEquals(2, g.intel.normallevel);
		assertEquals(500, g.intel2.speciallevel);
		assertEquals(690, g.intel3.speciallevel);
	}

	@Test
	void characterSelectScrollsByKeyAndArrowAndBuildsTheMatch(){
		MyGame g = newGame();
		toSelect(g, g.versus, g.genindiff);
		// Each step waits 40 frames so the scroll finishes before chosenname is read: A moves one
		// character to sasuke, and the left arrow moves one more to kiba.
		key(g, Keys.A, 3);
		frames(g, 40);
		assertEquals("sasuke", g.sel.chosenname);
		tap(g, g.selectleft);
		frames(g, 40);
		assertEquals("kiba", g.sel.chosenname);
		key(g, Keys.G, 1);
		assertSame(g.selb, g.getScreen());
		// In a one-enemy match the enemy gets the same character as the hero.
		assertSame(g.myplayer.kiba, g.myplayer.defplayer);
		assertSame(g.enemy.kiba, g.enemy.defplayer);
	}

	@Test
	void backgroundSelectSetsTheBackdropAndMusicAndOpensTheFight(){
		MyGame g = newGame();
		toSelect(g, g.versus, g.genindiff);
		toFight(g, 1);
		assertSame(g.gs, g.getScreen());
		assertEquals("Chunin Stadium", g.selb.name);
		// Backdrop 1 brings its own backdrop sprite, grass tiles and music track 2.
		assertSame(g.mybackground.background2, g.mybackground.currentbackground);
		assertSame(g.mybackground.grasstex, g.mybackground.ground[0].getTexture());
		assertEquals(2, g.trackno);
	}

	@Test
	void keysRunJumpAndHitTheEnemy(){
		MyGame g = training(0);
		CharacterBasic hero = g.myplayer.defplayer, enemy = g.enemy.defplayer;
		int x = hero.playerx, y = hero.playery;
		key(g, Keys.RIGHT, 20);
		assertTrue(hero.playerx > x);
		key(g, Keys.UP, 5);
		assertTrue(hero.playery > y);
		// Waiting 40 frames lets the jump land before the enemy is placed 40 px ahead at the
		// hero's height, within reach of the X attack.
		frames(g, 40);
		enemy.playerx = hero.playerx + 40;
		enemy.playery = hero.playery;
		key(g, Keys.X, 10);
		assertTrue(enemy.health < 1000);
		assertTrue(enemy.combohit1);
		// The hero keeps a copy of the enemy's health, which must match after the hit.
		assertEquals(enemy.health, hero.enemyhealth);
	}

	@Test
	void chidoriCostsChakraAndHurtsTheEnemyInReach(){
		MyGame g = training(1);
		CharacterBasic hero = g.myplayer.defplayer, enemy = g.enemy.defplayer;
		assertSame(g.myplayer.sasuke, hero);
		key(g, Keys.RIGHT, 2);
		// Chakra is set after the two RIGHT frames so that chidori is affordable when W is
		// pressed.
		hero.chakra = 1000;
		enemy.playerx = hero.playerx + 200;
		key(g, Keys.W, 1);
		frames(g, 85);
		assertFalse(g.myplayer.secondspecialattack);
		// Below 390 means more than 610 chakra spent net: the 700 cost minus whatever came back
		// over the 85 frames, which the bound allows to be less than 90.
		assertTrue(hero.chakra < 1000 - 700 + 90);
		assertTrue(enemy.health < 1000);
	}

	@Test
	void aiEnemyRunsAtTheHero(){
		MyGame g = newGame();
		startBattle(g, g.versus, g.jounindiff, 0);
		int x = g.enemy.defplayer.playerx;
		frames(g, 200);
		// Only the direction is checked: the enemy's x must fall over 200 frames of AI control.
		assertTrue(g.enemy.defplayer.playerx < x);
	}

	@Test
	void survivalReplacesDeadEnemiesCountsKillsAndEndsWithTheHero(){
		MyGame g = newGame();
		tap(g, g.survival);
		toFight(g, 0);
		assertSame(g.sur, g.getScreen());
		frames(g, 10);
		DerivedPlayers first = g.enemy;
		first.defplayer.health = 0;
		frames(g, 60);
		// Survival swaps in a new DerivedPlayers for the dead enemy within 60 frames and counts
		// the kill in survivalmultiplier.
		assertNotSame(first, g.enemy);
		assertFalse(g.enemy.defplayer.dead);
		assertEquals(1, g.sur.survivalmultiplier);
		g.myplayer.defplayer.health = 0;
		// Only the hero's death ends survival, and it clears survivalmode on the way back to the
		// menu.
		framesUntilLeaves(g, g.sur, 300);
		assertSame(g.menu, g.getScreen());
		assertFalse(g.survivalmode);
		assertTrue(log.contains("[ads] interstitial shown"));
	}

	@Test
	void trainingEnemyGetsNoInputAndItsDeathEndsTheMatch(){
		MyGame g = training(0);
		CharacterBasic enemy = g.enemy.defplayer;
		int x = enemy.playerx;
		for(int i = 0; i < 200; i++){
			g.render();
			// The flags are checked every frame, so a single frame of input on the passive enemy
			// fails the test even if the enemy never moves.
			assertFalse(enemy.goleft || enemy.goright || enemy.goattack || enemy.gojump || enemy.dashed);
		}
		assertEquals(x, enemy.playerx);
		enemy.health = 0;
		framesUntilLeaves(g, g.gs, 300);
		assertSame(g.menu, g.getScreen());
	}

	@Test
	void watchingTheVideoRemovesAdsAcrossARestart(){
		MyGame g = newGame();
		tap(g, g.watchvideo);
		assertTrue(log.contains("[ads] video ad played and watched"));
		assertTrue(g.adisallowed);
		// The flag is written to the nut preferences; launch keeps them, unlike newGame, so the
		// restarted game reads the flag back.
		assertTrue(Gdx.app.getPreferences("nut").getBoolean("adisallowed"));
		g = launch();
		assertTrue(g.adisallowed);
		tap(g, g.training);
		toFight(g, 0);
		g.enemy.defplayer.health = 0;
		framesUntilLeaves(g, g.gs, 300);
		assertSame(g.menu, g.getScreen());
		// launch clears the log, so any interstitial line here could only come from this match's
		// end.
		assertFalse(log.contains("[ads] interstitial shown"));
	}

	@Test
	void mRevivesADeadHeroWhoFightsOn(){
		MyGame g = training(0);
		CharacterBasic hero = g.myplayer.defplayer;
		hero.health = 0;
		frames(g, 20);
		assertTrue(hero.dead);
		key(g, Keys.M, 1);
		// M puts the dead hero back at x 600 at once; 30 frames later he is alive with 1000 health
		// and obeys keys again.
		assertEquals(600, hero.playerx);
		frames(g, 30);
		assertFalse(hero.dead);
		assertEquals(1000, hero.health);
		int x = hero.playerx;
		key(g, Keys.RIGHT, 10);
		assertTrue(hero.playerx > x);
	}
}

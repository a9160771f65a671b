/*
 * Declares what a fighter can do: follow with the camera, run, jump, dash, melee and thrown
 * attacks, plus collision and overlap handling that take variable arguments.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface PlayerInterface {
	
	public void playercam(OrthographicCamera camera, Sprite background);
	public void run(Sprite background);
	public void jump();
	public void dash();
	public void attack();
	public void throwattack(Sprite projectile, Background bg, SpriteBatch sb);
	public void collide(Object...args);
	public void overlapplayer(Object...args);

}

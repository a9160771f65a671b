/*
 * Declares the hooks a platform layer implements to show ads and track ad status.
 */
package rentevia.battle.rumble;

public interface ActionResolver {
	public void showOrLoadInterstital();
	public void showOrLoadVideo();
	public boolean adfree=false;
	public boolean getadstatus();
	public void setadstatus(boolean a);
}

// Stand-in for Minecraft 1.19.4 ServerWorld: host, not rebuilt.
package net.minecraft;

public class class_3218 extends class_1937
{
	public class_3218() { super(false); }

	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed)
	{
		particles.add(((class_2400) particle).id() + " x" + count);
		// Returns count; Minecraft returns the number of players reached.
		return count;
	}
}

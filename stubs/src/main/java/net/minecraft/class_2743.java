// Stand-in for Minecraft 1.19.4 EntityVelocityUpdateS2CPacket: host, not rebuilt.
package net.minecraft;

public class class_2743 implements class_2596<Object>
{
	public final class_243 velocity;

	public class_2743(class_1297 entity) { velocity = entity.method_18798(); }
}

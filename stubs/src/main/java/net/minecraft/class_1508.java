// Stand-in for Minecraft 1.19.4 EnderDragonPart: host, not rebuilt.
package net.minecraft;

public class class_1508 extends class_1297
{
	public final class_1510 field_7007;

	public class_1508(class_1510 owner)
	{
		super(owner.field_6002);
		field_7007 = owner;
	}
}

// Stand-in for Minecraft 1.19.4 DamageType: host, not rebuilt.
package net.minecraft;

public class class_8110
{
}

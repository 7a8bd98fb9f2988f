// Stand-in for Minecraft 1.19.4 Hand: host, not rebuilt.
package net.minecraft;

public enum class_1268
{
	field_5808
}

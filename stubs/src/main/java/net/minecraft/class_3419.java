// Stand-in for Minecraft 1.19.4 SoundCategory: host, not rebuilt.
package net.minecraft;

public enum class_3419
{
	field_15248
}

// Stand-in for Minecraft 1.19.4 RegistryEntry: host, not rebuilt.
package net.minecraft;

public interface class_6880<T>
{
	record class_6883<T>(class_5321<T> key) implements class_6880<T>
	{
	}
}

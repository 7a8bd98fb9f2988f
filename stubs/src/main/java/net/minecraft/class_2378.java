// Stand-in for Minecraft 1.19.4 Registry: host, not rebuilt.
package net.minecraft;

public interface class_2378<T>
{
	class_6880.class_6883<T> method_40290(class_5321<T> key);
}

// Stand-in for Minecraft 1.19.4 Random: host, not rebuilt.
package net.minecraft;

public interface class_5819
{
	float method_43057();
}

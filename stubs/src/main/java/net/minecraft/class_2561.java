// Stand-in for Minecraft 1.19.4 Text: host, not rebuilt.
package net.minecraft;

public interface class_2561
{
	static class_5250 method_43473() { return new class_5250(); }
}

// Stand-in for Minecraft 1.19.4 DynamicRegistryManager: host, not rebuilt.
package net.minecraft;

public interface class_5455
{
	<E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> registry);
}

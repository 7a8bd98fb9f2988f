// Stand-in for Minecraft 1.19.4 RegistryKeys: host, not rebuilt.
package net.minecraft;

public class class_7924
{
	public static final class_5321<class_2378<class_8110>> field_42534 = of("damage_type");
	public static final class_5321<class_2378<class_2248>> field_41254 = of("block");

	/**
	 * Keys are not interned here, unlike Minecraft; records compare by value.
	 */
	private static <T> class_5321<class_2378<T>> of(String path) { return new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", path)); }
}

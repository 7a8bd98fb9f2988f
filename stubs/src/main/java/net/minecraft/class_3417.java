// Stand-in for Minecraft 1.19.4 SoundEvents: host, not rebuilt.
package net.minecraft;

public class class_3417
{
	/**
	 * Not registered anywhere, unlike Minecraft, which registers each sound.
	 */
	public static final class_3414 field_14999 = new class_3414("entity.player.attack.knockback"), field_14706 = new class_3414("entity.player.attack.sweep"),
		field_15016 = new class_3414("entity.player.attack.crit"), field_14840 = new class_3414("entity.player.attack.strong"),
		field_14625 = new class_3414("entity.player.attack.weak"), field_14914 = new class_3414("entity.player.attack.nodamage");
}

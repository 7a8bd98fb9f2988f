// Stand-in for Minecraft 1.19.4 DamageSources: host, not rebuilt.
package net.minecraft;

public class class_8109
{
	public class_1282 method_48802(class_1657 attacker) { return new class_1282(new class_6880.class_6883<>(class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", "player_attack"))), attacker); }
}

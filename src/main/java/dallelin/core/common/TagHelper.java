/*
 * Keeps one block tag in the dallelincore namespace, built once when the class loads and shared by
 * every tool that has no tag of its own.
 */
package dallelin.core.common;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TagHelper
{
	/** Effective-block tag of a tool that names none. */
	public static final class_6862<class_2248> BLOCK_DUMMY = class_6862.method_40092(class_7924.field_41254, new class_2960("dallelincore", "dummy"));
}

/*
 * Group that tints the child at each index with the color at the same index of a given Array, and
 * keeps its own list of those colors in child order.
 */
package app.ui.skin;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public final class ColorizedGroup extends Group {
	private final Array<Color> colors = new Array<>();

	public final void setChildColors(Array<Color> freshColor) {
		colors.clear();

		Array children = this.getChildren();
		int len=0;

		// freshColor needs at least as many entries as there are children. Extra colors are
		// neither stored nor used.
		for(int size = children.size; len < size; ++len) {
			Actor child = (Actor)children.get(len);
			int j = len;
			colors.add(freshColor.get(j));
			child.setColor(colors.get(j));
		}
	}
}

// Stand-in for WiEngine, as are the other classes here: keeps the node tree and the values it is given, draws nothing.
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

public class Node {
	public final List<Node> children = new ArrayList<Node>();
	public float x, y, scale = 1;
	public int alpha = 255;

	public void addChild(Node child) {
		children.add(child);
	}
}

// WiEngine stand-in, as is this package: keeps the node tree and values, draws nothing.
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

// WiEngine stand-in: the colour fills the scene behind its children.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public int color;
}

// WiEngine stand-in.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public int color;
}

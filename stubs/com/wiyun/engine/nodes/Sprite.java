// WiEngine stand-in.
package com.wiyun.engine.nodes;

public class Sprite extends Node {
	public final int texture;

	public Sprite(int texture) {
		this.texture = texture;
	}
}

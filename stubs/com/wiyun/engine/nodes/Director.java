// WiEngine stand-in.
package com.wiyun.engine.nodes;

public class Director {
	private static final Director instance = new Director();
	public Scene scene;

	public static Director getInstance() {
		return instance;
	}

	public void start() {
	}

	public void runWithScene(Scene scene) {
		this.scene = scene;
	}

	public void drawFrame() {
	}
}

// WiEngine stand-in: runs no GL, so a frame draws nothing.
package com.wiyun.engine.nodes;

public class Director {
	private static final Director instance = new Director();
	public boolean started;
	public Scene scene;

	public static Director getInstance() {
		return instance;
	}

	public void start() {
		started = true;
	}

	public void runWithScene(Scene scene) {
		this.scene = scene;
	}

	public void drawFrame() {
	}
}

// WiEngine stand-in.
package com.wiyun.engine.nodes;

public class ParticleSystem extends Sprite {
	public float rate, speed, angle;

	public ParticleSystem(int texture, float rate, float speed, float angle) {
		super(texture);
		this.rate = rate;
		this.speed = speed;
		this.angle = angle;
	}
}

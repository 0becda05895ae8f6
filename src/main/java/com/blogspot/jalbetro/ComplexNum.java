/*
 * Holds a complex number as real part a and imaginary part b, with arithmetic that returns a new
 * instance and leaves both operands unchanged; the GUI builds its impedances and reflection
 * coefficient from these operations.
 */
package com.blogspot.jalbetro;

public class ComplexNum {
	private double a,b;
	
	public ComplexNum() {
		this.a = 0;
		this.b = 0;
	}
	
	public ComplexNum(double a, double b) {
		this.a = a;
		this.b = b;
	}
	
	public ComplexNum(ComplexNum n) {
		this.a = n.getA();
		this.b = n.getB();
	}
	
	public void setA(double a) {
		this.a = a;
	}
	
	public double getA() {
		return this.a;
	}
	
	public void setB(double b) {
		this.b = b;
	}
	
	public double getB() {
		return this.b;
	}
	
	public double modulo() {
		// Magnitude sqrt(a² + b²); for 3 + 4j this gives 5.
		return Math.sqrt(Math.pow(this.getA(),2) + Math.pow(this.getB(),2));
	}
	
	public ComplexNum conjugado() {
		ComplexNum r = new ComplexNum(this);
		r.setB(this.getB() * -1);
		return r;
	}
	
	public ComplexNum soma(ComplexNum n) {
		ComplexNum r = new ComplexNum(this);
		r.setA(this.getA() + n.getA());
		r.setB(this.getB() + n.getB());
		return r;
	}
	
	public ComplexNum subtracao(ComplexNum n) {
		ComplexNum r = new ComplexNum(this);
		r.setA(this.getA() - n.getA());
		r.setB(this.getB() - n.getB());
		return r;
	}
	
	public ComplexNum multiplicacao(ComplexNum n) {
		ComplexNum r = new ComplexNum(this);
		// (a + bj)(c + dj) = (ac − bd) + (ad + bc)j, since j² = −1.
		r.setA((this.getA()*n.getA()) - (this.getB()*n.getB()));
		r.setB((this.getA()*n.getB()) + (this.getB()*n.getA()));
		return r;
	}
	
	public ComplexNum divisao(ComplexNum n) {
		ComplexNum r = new ComplexNum(this);
		ComplexNum s = new ComplexNum(n);
		// Multiplies top and bottom by the conjugate of n so the denominator becomes the real
		// value a² + b²; e.g. (1 + 2j)/(1 + 1j): r = 3 + 1j, s = 2 + 0j, result 1.5 + 0.5j.
		r = r.multiplicacao(n.conjugado());
		s = s.multiplicacao(n.conjugado());
		r.setA(r.getA()/s.getA());
		r.setB(r.getB()/s.getA());
		return r;
	}
}

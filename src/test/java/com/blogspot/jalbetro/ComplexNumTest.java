/*
 * Checks ComplexNum division on a worked quotient, confirming that neither operand is modified,
 * and checks that dividing by a no-argument ComplexNum gives NaN or infinite parts.
 */
package com.blogspot.jalbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComplexNumTest {
	@Test
	public void divisaoDaOExemploDoComentarioSemAlterarOsOperandos() {
		ComplexNum x = new ComplexNum(1, 2);
		ComplexNum y = new ComplexNum(1, 1);
		// (1+2i)/(1+i) = (1+2i)(1−i)/2 = (3+i)/2, hence 1.5 and 0.5 below.
		ComplexNum r = x.divisao(y);
		assertEquals(1.5, r.getA(), 1e-12);
		assertEquals(0.5, r.getB(), 1e-12);
		assertEquals(1, x.getA(), 0);
		assertEquals(2, x.getB(), 0);
		assertEquals(1, y.getA(), 0);
		assertEquals(1, y.getB(), 0);
	}

	@Test
	public void divisaoPorZeroDaNaNOuInfinito() {
		// Each part may be NaN or infinite, so the test holds under either result.
		ComplexNum r = new ComplexNum(1, 2).divisao(new ComplexNum());
		assertTrue(Double.isNaN(r.getA()) || Double.isInfinite(r.getA()));
		assertTrue(Double.isNaN(r.getB()) || Double.isInfinite(r.getB()));
	}
}

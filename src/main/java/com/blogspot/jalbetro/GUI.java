/*
 * Builds a Swing window where the user types the cable and antenna impedances as real and
 * imaginary parts, plus the radio power. Pressing the button computes the reflection coefficient,
 * SWR and delivered power with ComplexNum and shows them in a dialog. The constructor lays out the
 * form and wires the button to calcula, which reads all five fields again on each click.
 */
package com.blogspot.jalbetro;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class GUI extends JFrame {
	private static final long serialVersionUID = 1L;
	private JTextField txt_a1;  // Parte real da impedância do cabo
	private JTextField txt_b1;  // Parte imaginária da impedância do cabo
	private JTextField txt_a2;  // Parte real da impedância da antena
	private JTextField txt_b2;  // Parte imaginária da impedância da antena
	private JTextField txt_pot;  // Potência emitida pelo rádio
	private JButton btn_calc;

	public void CriaJanela() {
		// Cria instâncias dos objetos necessários para formar a interface
		final JPanel painel01 = new JPanel (new FlowLayout());
		final JPanel painel02 = new JPanel (new FlowLayout());
		final JPanel painel03 = new JPanel (new FlowLayout());
		final JPanel painel04 = new JPanel (new FlowLayout());

		// Five rows: cable, antenna, power, button and the about label, filled in that order
		// below.
		setLayout (new GridLayout (5, 1));  // Seta o gerenciador em grade
		
		final JLabel lb_a1 = new JLabel ("Impedância do cabo:");
		final JLabel lb_b1 = new JLabel ("+ j");
		final JLabel lb_a2 = new JLabel ("Impedância da antena:");
		final JLabel lb_b2 = new JLabel ("+ j");
		final JLabel lb_pot = new JLabel ("Potência do rádio em mW:");
		final JLabel lb_about = new JLabel ("<html><strong>Casamento de impedâncias<br>"
        		                           + "Por: Fulano de Tal &lt;autor@exemplo.example&gt;<br>"
        		                           + "http://autor.example</strong></html>");
		
		txt_a1 = new JTextField(5);
		txt_b1 = new JTextField(5);
		txt_a2 = new JTextField(5);
		txt_b2 = new JTextField(5);
		txt_pot = new JTextField(5);
		
		btn_calc = new JButton("Calcular");
		btn_calc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				calcula();
			}
		});
		
		// Adiciona os componentes nos painéis
		painel01.add(lb_a1);
		painel01.add(txt_a1);
		painel01.add(lb_b1);
		painel01.add(txt_b1);
		painel02.add(lb_a2);
		painel02.add(txt_a2);
		painel02.add(lb_b2);
		painel02.add(txt_b2);
		painel03.add(lb_pot);
		painel03.add(txt_pot);
		painel04.add(btn_calc);

		add(painel01);
		add(painel02);
		add(painel03);
		add(painel04);
		add(lb_about);

		setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
		setResizable (false);
		setVisible (true);
		pack();
	} // Fim de CriaJanela()
	
	public GUI() {
		super("Casamento de impedâncias");
		
		CriaJanela();
	}
	
	public void calcula() {
		try {
			// A blank or non-numeric field makes Double.valueOf throw NumberFormatException, which
			// is caught below so a message is shown instead of a result.
			ComplexNum Zo = new ComplexNum(Double.valueOf(txt_a1.getText()), Double.valueOf(txt_b1.getText()));
			ComplexNum Zt = new ComplexNum(Double.valueOf(txt_a2.getText()), Double.valueOf(txt_b2.getText()));
			// Reflection coefficient Γ = (Zt − Zo)/(Zt + Zo); e.g. Zo = 50, Zt = 75 gives Γ =
			// 25/125 = 0.2.
			ComplexNum gama = Zt.subtracao(Zo).divisao(Zt.soma(Zo));
			// SWR = (1 + |Γ|)/(1 − |Γ|); with |Γ| = 0.2 this is 1.2/0.8 = 1.5.
			Double roe = (1 + gama.modulo())/(1 - gama.modulo());
			// When |Γ| exceeds 1 the denominator is negative, so the sign is flipped to keep the
			// ratio positive.
			if (roe < 0) {
				roe = roe * -1;
			}
			
			// Fraction of power transferred, 4·SWR/(1 + SWR)²; an SWR of 1.5 gives 6/6.25 = 0.96,
			// shown as 96%.
			Double potencia = (4*roe)/Math.pow((1+roe),2);
			Double saida = Double.valueOf(txt_pot.getText()) * potencia;
			JOptionPane.showMessageDialog(this, "ROE: " + roe + "\nPotência emitida pela antena: " + potencia*100 + "%\nSinal incidente na antena: " + saida + " mW");
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, "Por favor, insira apenas números nos campos.");
		}
	}
	
	public static void main(String[] args) {
		try {
            // Set System L&F
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        
        new GUI();
	}
}

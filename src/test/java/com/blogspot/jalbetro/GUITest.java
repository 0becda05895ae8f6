/*
 * Drives the real GUI window through Swing. Each test gets a new window built on the event thread
 * and disposed afterwards. Components are found by a recursive walk of the content pane. calcula
 * types values into the text fields in walk order, clicks Calcular and polls for the resulting
 * dialog's message, which confereNumeros then scans for expected numbers in order.
 */
package com.blogspot.jalbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GUITest {
	private GUI janela;

	@Before
	public void abre() throws Exception {
		// invokeAndWait builds the window on the event thread and returns only once it exists.
		SwingUtilities.invokeAndWait(() -> janela = new GUI());
	}

	@After
	public void fecha() throws Exception {
		SwingUtilities.invokeAndWait(() -> janela.dispose());
	}

	/**
	 * Depth-first walk that appends matches in component order; callers rely on that order.
	 */
	private static <T extends Component> List<T> procura(Container c, Class<T> tipo, List<T> achados) {
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho)) {
				achados.add(tipo.cast(filho));
			}
			if (filho instanceof Container) {
				procura((Container) filho, tipo, achados);
			}
		}
		return achados;
	}

	private JButton botao() {
		for (JButton b : procura(janela.getContentPane(), JButton.class, new ArrayList<>())) {
			if ("Calcular".equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("sem botão Calcular");
	}

	// Preenche cabo (a1, b1), antena (a2, b2) e potência, aperta Calcular e devolve a mensagem do diálogo.
	private String calcula(String... valores) throws Exception {
		List<JTextField> campos = procura(janela.getContentPane(), JTextField.class, new ArrayList<>());
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < valores.length; i++) {
				campos.get(i).setText(valores[i]);
			}
		});
		// invokeLater leaves this thread free to poll, since a modal dialog could block the click
		// until it closes.
		SwingUtilities.invokeLater(() -> botao().doClick());
		// Polls up to 100 times at 50 ms, so it waits about five seconds.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane painel = procura((JDialog) w, JOptionPane.class, new ArrayList<>()).get(0);
					// Disposing the dialog releases the blocked click before the message is
					// returned.
					SwingUtilities.invokeAndWait(w::dispose);
					return String.valueOf(painel.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nenhum diálogo abriu");
	}

	private static void confereNumeros(String mensagem, double... esperados) {
		// Matches signed integers or decimals with an optional exponent; any numbers beyond those
		// expected are ignored.
		Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?(E-?\\d+)?").matcher(mensagem);
		for (double esperado : esperados) {
			assertTrue(mensagem, m.find());
			assertEquals(mensagem, esperado, Double.parseDouble(m.group()), 1e-6);
		}
	}

	@Test
	public void abreAJanelaComCamposEBotao() {
		assertEquals("Casamento de impedâncias", janela.getTitle());
		assertTrue(janela.isShowing());
		assertEquals(5, procura(janela.getContentPane(), JTextField.class, new ArrayList<>()).size());
		assertTrue(botao().isShowing());
	}

	@Test
	public void calcularMostraRoePotenciaESinal() throws Exception {
		// With gamma (75−50)/(75+50) = 0.2, (1+0.2)/(1−0.2) = 1.5 and 100·(1−0.04) = 96.
		confereNumeros(calcula("50", "0", "75", "0", "100"), 1.5, 96, 96);
		// Parte real negativa: |gama| passa de 1 e a ROE negativa troca de sinal.
		confereNumeros(calcula("50", "0", "-75", "0", "100"), 1.5, 96, 96);
		// An empty field must yield exactly this message.
		assertEquals("Por favor, insira apenas números nos campos.", calcula("50", "0", "75", "", "100"));
	}
}

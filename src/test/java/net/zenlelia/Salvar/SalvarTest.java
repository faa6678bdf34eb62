package net.zenlelia.Salvar;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Testes pelo stand-in do servidor, lendo o console.
public class SalvarTest {
	/**
	 * Each test gets a new plugins folder, so the default config is copied again and edits from
	 * mudarConfig never carry into another test.
	 */
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private Server servidor;
	private Path config;

	@Before
	public void habilitar() throws Exception {
		// getWorld gives null for any other name, which salvaACadaTempoMinutos uses to reach the
		// save-error warning for world_the_end.
		servidor = new Server(new PrintStream(console, true), "world", "world_nether");
		servidor.carregar(getClass().getClassLoader(), pasta.getRoot());
		// This must match where JavaPlugin writes the file: the plugins folder, then the plug-in
		// name, then config.yml.
		config = pasta.getRoot().toPath().resolve("Salvar/config.yml");
	}

	//Devolve o que sai no console
	private String rodar(int ticks, String... linhas) {
		// The enable message is lost here, so habilitaComAConfigPadrao reads the console before
		// calling rodar.
		console.reset();
		for (String linha : linhas) {
			servidor.executar(linha);
		}
		// Runs exactly ticks times; with 0, only the commands run.
		while (ticks-- > 0) {
			servidor.tick();
		}
		return console.toString();
	}

	private void mudarConfig(String de, String para) throws IOException {
		// Replaces every occurrence, so "false" to "true" switches every false value in the file.
		Files.writeString(config, Files.readString(config).replace(de, para));
	}

	//Cada trecho aparece, nesta ordem
	private static void contem(String saida, String... trechos) {
		// Each search starts at the previous match, which keeps the fragments in order; the
		// fragment is the failure message.
		int i = 0;
		for (String trecho : trechos) {
			i = saida.indexOf(trecho, i);
			assertTrue(trecho, i >= 0);
		}
	}

	@Test
	public void habilitaComAConfigPadrao() {
		contem(console.toString(), "Salvar v1.0 foi habilitado");
		assertTrue(Files.exists(config));
		contem(rodar(0, "salvar"), "==== §6Salvar v1.0", "guardar");
	}

	@Test
	public void salvaACadaTempoMinutos() {
		// 5 × 1200 − 1 = 5999 ticks. At 1200 ticks per minute the default 5-minute interval ends
		// on tick 6000, so only the next single tick should print.
		assertEquals("", rodar(5 * 1200 - 1));
		contem(rodar(1), "[Broadcast] §6[Salvar] §eSalvando os mundos...\n[Servidor] Mundo world salvo", "Mundo world_nether salvo", "[WARNING] [Log]: Erro em salvar o mundo : \"world_the_end\"", "Jogadores salvos", "[Broadcast] §6[Salvar] §aMundos salvos!");
	}

	@Test
	public void salvaAoDesabilitarECancelaOTimer() {
		console.reset();
		servidor.parar();
		contem(console.toString(), "Jogadores salvos", "foi desabilitado");
		// 12000 ticks is two default intervals, and silence shows that the timer was removed.
		assertEquals("", rodar(12000));
	}

	@Test
	public void ajudaEPalavraDesconhecidaMostramAAjuda() {
		contem(rodar(0, "salvar ajuda", "salvar xyz"), "==== §6Salvar v1.0", "guardar", "==== §6Salvar v1.0", "guardar");
	}

	@Test
	public void recarregarLeAConfigDeNovo() throws IOException {
		mudarConfig("Salvando os mundos", "Novo");
		contem(rodar(0, "salvar recarregar", "salvar guardar"), "foi recarregado!", "[Broadcast] §6[Salvar] §eNovo");
	}

	@Test
	public void guardarSalvaEConfirmaEComDebugLogaTudo() throws IOException {
		contem(rodar(0, "salvar guardar"), "Forçando a salvar os mundos\n[INFO] [Log]", "Jogadores salvos");
		//Liga Debug e logarTodosOsMundos
		mudarConfig("false", "true");
		contem(rodar(0, "salvar recarregar", "salvar guardar"), "CONSOLE está forçando a salvar os mundos!", "[Log]: Salvando o mundo world", "Mundo world salvo", "[Log]: Salvando os inventários...", "Jogadores salvos");
	}

	@Test
	public void backupSalvaSemResponder() {
		String saida = rodar(0, "salvar backup");
		contem(saida, "Jogadores salvos");
		// Every line comes from the server, the logger or a broadcast, all of which are
		// bracket-prefixed. A reply to the console would have no prefix, so this fails if the
		// plug-in answers.
		assertTrue(saida, saida.lines().allMatch(linha -> linha.startsWith("[")));
	}

	@Test
	public void semPermissaoSoRecusa() throws IOException {
		mudarConfig("Salvando os mundos", "Novo");
		for (String comando : new String[] { "recarregar", "guardar", "backup" }) {
			assertEquals("[nome] §6[Salvar] §cDesculpe mas você não pode fazer isso!\n", rodar(0, "@nome salvar " + comando));
		}
		// The refused recarregar must not have reloaded, so the edited message stays unused.
		assertFalse(rodar(0, "salvar guardar").contains("Novo"));
	}
}

package nl.moj.model;

import nl.moj.client.anim.Anim;

/**
 * Stand-in for the contest framework's test runner interface (nl.moj), which no registry serves.
 * It holds only what BrainCaseTester and JindianaJonesTester implement.
 */
public interface Tester {
	interface Testable {
		int getTestCount();
		String getTestName(int nr);
		String getTestDescription(int nr);
		boolean performTest(int nr) throws Throwable;
	}
	interface AnimatedTestable extends Testable {
		boolean performTest(int nr, Anim[] anims) throws Throwable;
	}
}

// Stand-in for the Bukkit 1.8 API (not the real one): repeating tasks run by server ticks, which
// the stand-in console advances with "tick".
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		Plugin plugin;
		Runnable run;
		long next, period;
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId, running = -1;
	private long tick;

	/** Runs the task first after delay ticks, then every period ticks; returns its id. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		Task t = new Task();
		t.plugin = plugin;
		t.run = run;
		t.next = tick + Math.max(1, delay);
		t.period = Math.max(1, period);
		tasks.put(++lastId, t);
		return lastId;
	}

	/** True only while the task's run method is executing. */
	public boolean isCurrentlyRunning(int taskId) {
		return running == taskId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.values().removeIf(t -> t.plugin == plugin);
	}

	/** Advances the server by one tick and runs the tasks that are due. */
	public void tick() {
		tick++;
		for (Map.Entry<Integer, Task> e : new ArrayList<>(tasks.entrySet())) {
			Task t = e.getValue();
			if (t.next <= tick && tasks.containsKey(e.getKey())) {
				t.next = tick + t.period;
				running = e.getKey();
				try {
					t.run.run();
				} catch (RuntimeException ex) {
					ex.printStackTrace();
				} finally {
					running = -1;
				}
			}
		}
	}
}

// Stand-in for org.util.progress.Progress of the outside org.util library (no registry serves it):
// counts the starts and completions reported to it.
package org.util.progress;

public class Progress {
  private int started;
  private int completed;

  public synchronized void start() {
    started++;
  }

  public synchronized void complete() {
    completed++;
  }

  public synchronized int getStarted() {
    return started;
  }

  public synchronized int getCompleted() {
    return completed;
  }
}

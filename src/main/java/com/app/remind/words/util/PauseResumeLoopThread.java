/*
 * Runs doWork in a loop until quit, blocking between iterations while paused. pause takes effect
 * only after the current doWork returns. quit on a paused thread waits for resumeLoop, after which
 * doWork runs once more.
 */
package com.app.remind.words.util;

public abstract class PauseResumeLoopThread extends Thread {
    private volatile boolean running = true;
    private final Object lock = new Object();
    private volatile boolean paused = false;

    public void run() {
        while (running) {
            if (paused) {
                waitIfPaused();
            }
            doWork();
        }
    }

    // 暂停线程，添加等待锁
    private void waitIfPaused() {
        synchronized (lock) {
            try {
                // Rechecking under the lock keeps a resumeLoop that ran just before from being
                // missed.
                if (paused) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    // 抽象方法，用户需实现循环逻辑
    public abstract void doWork();

    // 提供方法供外部触发unpark
    public void resumeLoop() {
        synchronized (lock) {
            if (!paused) return;
            paused = false;
            lock.notifyAll();
        }
    }

    // 提供方法供外部触发park
    public void pause() {
        paused = true;
    }

    public void quit() {
        running = false;
    }

    public boolean isPaused() {
        return paused;
    }
}

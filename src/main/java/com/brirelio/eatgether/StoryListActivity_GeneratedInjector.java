/*
 * Declares a single method that injects dependencies into a StoryListActivity.
 */
package com.brirelio.eatgether;

public interface StoryListActivity_GeneratedInjector {
  void injectStoryListActivity(StoryListActivity storyListActivity);
}

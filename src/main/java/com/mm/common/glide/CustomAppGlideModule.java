/*
 * Supplies the single app-wide Glide module, which Glide finds through the @GlideModule
 * annotation. Both configuration hooks are empty, so Glide keeps its default options and
 * components.
 */
package com.mm.common.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide全局配置.
 */
@GlideModule
public class CustomAppGlideModule extends AppGlideModule {
  // 应用额外的Glide配置（如设置内存限制）
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
  }

  // 注册自定义组件（如网络加载器）
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
  }

  /**
   * Returning false stops Glide from also scanning the manifest for module declarations, so only
   * this annotated module is applied.
   */
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}

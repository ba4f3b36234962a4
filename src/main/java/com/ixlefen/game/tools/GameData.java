package com.ixlefen.game.tools;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 游戏公用数据与界面
 */
public class GameData {

    private static final GameData INSTANCE = new GameData();

    private GameData() {
    }

    public static GameData get() {
        return INSTANCE;
    }

    /**
     * 游戏自己的退出确认框：确定时执行 onConfirm，取消时关闭
     */
    public void showExitDialog(Activity activity, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", (dialog, which) -> onConfirm.run())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}

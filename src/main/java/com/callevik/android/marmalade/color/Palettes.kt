package com.callevik.android.marmalade.color

/**
 * These are display lists of every role color. Each list is built once when Palettes is first
 * accessed, and it keeps the order in which it is declared.
 */
object Palettes {
    /**
     * Neutral entries run from Neutral 100 up to Neutral 1000, using Active's numbered fields to
     * reach steps that have no role. "N/A" marks a step with no semantic role.
     */
    val neutral = listOf(
        ColorInfo(OldMarmaladeColors.Surface.Default, "Surface Default", "Base White"),
        ColorInfo(OldMarmaladeColors.Surface.Sunken, "Surface Sunken", "Neutral 100"),
        ColorInfo(OldMarmaladeColors.Decorative.Default, "Decorative Default", "Neutral 200"),
        ColorInfo(OldMarmaladeColors.Decorative.Outline, "Decorative Outline", "Neutral 300"),
        ColorInfo(OldMarmaladeColors.Decorative.Disabled, "Decorative Disabled", "Neutral 400"),
        ColorInfo(OldMarmaladeColors.Active.Default, "Active Default", "Neutral 500"),
        ColorInfo(OldMarmaladeColors.Active.Neutral600, "N/A", "Neutral 600"),
        ColorInfo(OldMarmaladeColors.Active.Icon, "Active Icon", "Neutral 700"),
        ColorInfo(OldMarmaladeColors.Active.Neutral800, "Typography Display", "Neutral 800"),
        ColorInfo(OldMarmaladeColors.Active.Neutral900, "N/A", "Neutral 900"),
        ColorInfo(OldMarmaladeColors.Active.Neutral1000, "Typography Header", "Neutral 1000")
    )

    /**
     * Entries follow the order Body, Display, Header, not the order of their neutral steps.
     */
    val typography = listOf(
        ColorInfo(OldMarmaladeColors.Typography.Body, "Typography Body", "Neutral 700"),
        ColorInfo(OldMarmaladeColors.Typography.Display, "Typography Display", "Neutral 800"),
        ColorInfo(OldMarmaladeColors.Typography.Header, "Typography Header", "Neutral 1000")
    )

    /**
     * The Hover and Active entries are darker steps than Default. This mirrors the Accessible
     * object.
     */
    val accessible = listOf(
        ColorInfo(OldMarmaladeColors.Accessible.Default, "Accessible Default", "Orange 600"),
        ColorInfo(OldMarmaladeColors.Accessible.Hover, "Accessible Hover", "Orange 700"),
        ColorInfo(OldMarmaladeColors.Accessible.Active, "Accessible Active", "Orange 800"),
        ColorInfo(OldMarmaladeColors.Accessible.Surface, "Accessible Surface","Orange 100")
    )

    /**
     * For Primary, the interaction states step toward lighter swatches: 500, then 400, then 300.
     */
    val primary = listOf(
        ColorInfo(OldMarmaladeColors.Primary.Default, "Primary Default", "Orange 500"),
        ColorInfo(OldMarmaladeColors.Primary.Hover, "Primary Hover", "Orange 400"),
        ColorInfo(OldMarmaladeColors.Primary.Active, "Primary Active", "Orange 300"),
        ColorInfo(OldMarmaladeColors.Primary.Surface, "Primary Surface", "Orange 100")
    )

    /**
     * Secondary's Default shares its color value with Neutral 1000 in the neutral list.
     */
    val secondary = listOf(
        ColorInfo(
            OldMarmaladeColors.Secondary.Default,
            "Secondary Default",
            "Berry Preserves 800"
        ),
        ColorInfo(OldMarmaladeColors.Secondary.Hover, "Secondary Hover", "Berry Preserves 700"),
        ColorInfo(OldMarmaladeColors.Secondary.Active, "Secondary Active", "Berry Preserves 600"),
        ColorInfo(OldMarmaladeColors.Secondary.Surface, "Secondary Surface", "Berry Preserves 100")
    )

    /**
     * Control Hover has the same value as Action.Background.Checked.
     */
    val control = listOf(
        ColorInfo(OldMarmaladeColors.Control.Default, "Control Default", "Blueberry Jam 500"),
        ColorInfo(OldMarmaladeColors.Control.Hover, "Control Hover", "Blueberry Jam 600"),
        ColorInfo(OldMarmaladeColors.Control.Active, "Control Active", "Blueberry Jam 700"),
        ColorInfo(OldMarmaladeColors.Control.Surface, "Control Surface", "Blueberry Jam 100")
    )

    /**
     * Progress uses the same pattern as Primary, with interaction states at lighter steps: 500,
     * then 400, then 300.
     */
    val progress = listOf(
        ColorInfo(OldMarmaladeColors.Progress.Default, "Progress Default", "Mint Jelly 500"),
        ColorInfo(OldMarmaladeColors.Progress.Hover, "Progress Hover", "Mint Jelly 400"),
        ColorInfo(OldMarmaladeColors.Progress.Active, "Progress Active", "Mint Jelly 300"),
        ColorInfo(OldMarmaladeColors.Progress.Surface, "Progress Surface", "Mint Jelly 100")
    )

    /**
     * Warning is another lighter-stepping family, using Lemon Curd 500, 400 and 300.
     */
    val warning = listOf(
        ColorInfo(OldMarmaladeColors.Warning.Default, "Warning Default", "Lemon Curd 500"),
        ColorInfo(OldMarmaladeColors.Warning.Hover, "Warning Hover", "Lemon Curd 400"),
        ColorInfo(OldMarmaladeColors.Warning.Active, "Warning Active", "Lemon Curd 300"),
        ColorInfo(OldMarmaladeColors.Warning.Surface, "Warning Surface", "Lemon Curd 100")
    )

    /**
     * Danger darkens on interaction, with steps 500, 600 and 700.
     */
    val danger = listOf(
        ColorInfo(OldMarmaladeColors.Danger.Default, "Danger Default", "Strawberry Jam 500"),
        ColorInfo(OldMarmaladeColors.Danger.Hover, "Danger Hover", "Strawberry Jam 600"),
        ColorInfo(OldMarmaladeColors.Danger.Active, "Danger Active", "Strawberry Jam 700"),
        ColorInfo(OldMarmaladeColors.Danger.Surface, "Danger Surface", "Strawberry Jam 100")
    )
}

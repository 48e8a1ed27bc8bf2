package uz.uzum.tezkor.uikit.compose.component.timeline
